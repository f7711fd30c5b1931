// Stand-in for ExoPlayer's MediaCodecVideoRenderer with its tunneling frame-rendered listener (both
// internals), under the names the copied TimedTask uses: it keeps the last rendered frame time.
package video;

public class FrameRenderer {
    public volatile long lastRenderedTimeUs = -1;

    public void onFrameRendered(long presentationTimeUs) {
        lastRenderedTimeUs = presentationTimeUs;
    }

    public static final class FrameListener {
        public final FrameRenderer renderer;

        public FrameListener(FrameRenderer renderer) {
            this.renderer = renderer;
        }
    }
}
