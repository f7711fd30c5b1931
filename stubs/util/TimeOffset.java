// Stand-in for ExoPlayer's TimestampAdjuster (helper name used by the copied h0_2).
package util;

public final class TimeOffset {
    public final long firstSampleTimestampUs;

    public TimeOffset(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
