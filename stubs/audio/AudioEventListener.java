// Stand-in for ExoPlayer's AudioRendererEventListener with its EventDispatcher (whose listener field
// is private), under the names the copied FlagRunnable/TaskRunnable use.
package audio;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public interface AudioEventListener {
    void onInputFormat(Format format);

    void onInputFormatChanged(Format format, DecoderReuseEvaluation evaluation);

    void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

    final class AudioDispatcher {
        public final AudioEventListener listener;

        public AudioDispatcher(AudioEventListener listener) {
            this.listener = listener;
        }
    }
}
