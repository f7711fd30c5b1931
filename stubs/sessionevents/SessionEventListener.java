// Stand-in for ExoPlayer's DrmSessionEventListener with its EventDispatcher, under the names the
// copied TaskRunnable uses.
package sessionevents;

import com.google.android.exoplayer2.source.MediaSource;

public interface SessionEventListener {
    void onSessionError(int windowIndex, MediaSource.MediaPeriodId periodId, Exception error);

    final class SessionDispatcher {
        public final int windowIndex;
        public final MediaSource.MediaPeriodId periodId;

        public SessionDispatcher(int windowIndex, MediaSource.MediaPeriodId periodId) {
            this.windowIndex = windowIndex;
            this.periodId = periodId;
        }
    }
}
