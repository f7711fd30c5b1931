// Stand-in for ExoPlayer's MediaSourceEventListener with its EventDispatcher, under the names the
// copied TaskRunnable uses.
package mediasource;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;

public interface SourceEventListener {
    void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId periodId, MediaLoadData loadData);

    final class SourceDispatcher {
        public final int windowIndex;
        public final MediaSource.MediaPeriodId periodId;

        public SourceDispatcher(int windowIndex, MediaSource.MediaPeriodId periodId) {
            this.windowIndex = windowIndex;
            this.periodId = periodId;
        }
    }
}
