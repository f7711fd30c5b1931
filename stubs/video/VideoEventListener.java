// Stand-in for ExoPlayer's VideoRendererEventListener with its EventDispatcher (whose listener field
// is private), under the names the copied TaskRunnable uses.
package video;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public interface VideoEventListener {
    void onInputFormat(Format format);

    void onInputFormatChanged(Format format, DecoderReuseEvaluation evaluation);

    final class VideoDispatcher {
        public final VideoEventListener listener;

        public VideoDispatcher(VideoEventListener listener) {
            this.listener = listener;
        }
    }
}
