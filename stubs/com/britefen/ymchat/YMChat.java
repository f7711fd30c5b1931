// Stand-in for the chat SDK's YMChat (not served here): keeps the config it is given and opens the
// chat screen.
package com.britefen.ymchat;

import android.content.Context;
import android.content.Intent;

public class YMChat {
    private static YMChat instance;
    public YMConfig config;

    public static synchronized YMChat getInstance() {
        if (instance == null) {
            instance = new YMChat();
        }
        return instance;
    }

    public YMConfig getConfig() {
        return config;
    }

    public void setConfig(YMConfig config) {
        this.config = config;
    }

    public void startChatbot(Context context) {
        if (config == null || config.botId == null || config.botId.isEmpty()) {
            throw new IllegalStateException("botId is required");
        }
        Intent intent = new Intent(context, YellowBotWebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
