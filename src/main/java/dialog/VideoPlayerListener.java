/*
 * Player callbacks for VideoDialogFragment: when the player reports ready, onReady loads the
 * stored video ID from the stored start offset, and onError only logs the error. The fragment
 * passed to the constructor is not kept.
 */
package dialog;

import logging.Logger2;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public class VideoPlayerListener extends AbstractYouTubePlayerListener {
    public final String videoId;
    public final int startSeconds;

    public VideoPlayerListener(VideoDialogFragment videoDialogFragment, String str, int i) {
        this.videoId = str;
        this.startSeconds = i;
    }

    @Override
    public void onError(@NonNull YouTubePlayer videoPlayer, @NonNull PlayerError playerError) {
        super.onError(videoPlayer, playerError);
        // The error is logged as its enum name.
        Logger2.log(String.valueOf(playerError));
    }

    @Override
    public void onReady(@NonNull YouTubePlayer videoPlayer) {
        // The int offset is passed as the player's start position in seconds.
        videoPlayer.loadVideo(this.videoId, this.startSeconds);
    }
}
