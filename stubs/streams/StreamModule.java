// Stand-in for ExoPlayer's TsExtractor (helper name used by the copied h0_2): its mode, timestamp
// adjuster, payload reader factory and buffer size.
package streams;

import extractor.Module;
import util.TimeOffset;

public final class StreamModule implements Module {
    public final int mode;
    public final TimeOffset timestampAdjuster;
    public final StreamReaderFactory payloadReaderFactory;
    public final int timestampSearchBytes;

    public StreamModule(int mode, TimeOffset timestampAdjuster, StreamReaderFactory payloadReaderFactory, int timestampSearchBytes) {
        this.mode = mode;
        this.timestampAdjuster = timestampAdjuster;
        this.payloadReaderFactory = payloadReaderFactory;
        this.timestampSearchBytes = timestampSearchBytes;
    }
}
