/*
 * Plays a video in a dialog with a text caption below it. newInstance packs the video ID, the
 * start offset and the caption into arguments, and onViewCreated reads them back. onViewCreated
 * binds the player view to the fragment lifecycle and attaches a VideoPlayerListener that loads
 * the video once the player is ready. On rotation to landscape the window fills the screen and the
 * caption is hidden; otherwise it wraps its height and the caption shows.
 */
package dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.krishe.nidaan.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import logging.Logger2;

public class VideoDialogFragment extends DialogFragment {
    public TextView contentView;
    public YouTubePlayerView playerView;

    /**
     * The int is stored as "startTime"; onViewCreated defaults it to 0 when absent.
     */
    public static VideoDialogFragment newInstance(String str, int i, String str2) {
        VideoDialogFragment videoDialogFragment = new VideoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("videoID", str);
        bundle.putInt("startTime", i);
        bundle.putString("content", str2);
        videoDialogFragment.setArguments(bundle);
        return videoDialogFragment;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // 2 is Configuration.ORIENTATION_LANDSCAPE; any other orientation takes the branch below.
        if (configuration.orientation == 2) {
            if (getDialog() != null) {
                getDialog().getWindow().setLayout(-1, -1);
            }
            this.contentView.setVisibility(8);
            return;
        }
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(-1, -2);
        }
        this.contentView.setVisibility(0);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // A Dialog subclass whose back press dismisses the dialog directly.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                dismiss();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_video, viewGroup, false);
        if (!(getDialog() == null || getDialog().getWindow() == null)) {
            // A ColorDrawable of color 0 is fully transparent, so only the inflated layout is
            // visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().getWindow().requestFeature(1);
            getDialog().getWindow().setLayout(-1, -2);
            getDialog().getWindow().setSoftInputMode(34);
        }
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            Point point = new Point();
            window.getWindowManager().getDefaultDisplay().getSize(point);
            // Same 90% width as AnswerSelectionDialogFragment: a 1080 px display gives 972 px.
            window.setLayout((int) (point.x * 0.9d), -2);
            window.setGravity(17);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.playerView = (YouTubePlayerView) view.findViewById(R.id.youtube_player_view);
        this.contentView = (TextView) view.findViewById(R.id.tv_content);
        if (getArguments() != null) {
            String string = getArguments().getString("videoID");
            String string2 = getArguments().getString("content");
            int i = getArguments().getInt("startTime", 0);
            this.contentView.setText(string2);
            if (string != null) {
                // YouTubePlayerView is a lifecycle observer, so registering it lets the library
                // view follow the fragment's lifecycle.
                getLifecycle().addObserver(this.playerView);
                this.playerView.addYouTubePlayerListener(new VideoPlayerListener(this, string, i));
                return;
            }
            // With no video ID the dialog stays open showing only the caption.
            Logger2.log("[onViewCreated] VideoID is NULL!!");
            return;
        }
        // Without arguments there is nothing to play, so the dialog closes.
        dismiss();
    }
}
