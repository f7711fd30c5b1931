package dialog;

import logging.Logger2;

import player.PlayerError;
import player.VideoPlayer;

import playerlistener.PlayerListenerAdapter;

/**
 * Loads the given video at the start offset once the player is ready. Errors are only logged.
 */
public class VideoPlayerListener extends PlayerListenerAdapter {
    public final String videoId;
    public final int startSeconds;

    /**
     * The fragment argument is not stored.
     */
    public VideoPlayerListener(VideoDialogFragment videoDialogFragment, String str, int i) {
        this.videoId = str;
        this.startSeconds = i;
    }

    @Override
    public void onError(VideoPlayer videoPlayer, PlayerError playerError) {
        super.onError(videoPlayer, playerError);
        Logger2.log(String.valueOf(playerError));
    }

    @Override
    public void onReady(VideoPlayer videoPlayer) {
        videoPlayer.loadVideo(this.videoId, this.startSeconds);
    }
}
