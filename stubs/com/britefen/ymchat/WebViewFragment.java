// Stand-in for the chat SDK's WebViewFragment (the chat service can't be reached here): a plain
// screen that names the bot it would talk to.
package com.britefen.ymchat;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class WebViewFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        YMConfig config = YMChat.getInstance().getConfig();
        text.setText("Chat: " + (config == null ? "" : config.botId));
        return text;
    }
}
