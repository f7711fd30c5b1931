// Stand-in for datatransport's TimeWindow: the start and end of a metrics window.
package metrics;

public final class TimeSpan {
    public final long startMs;
    public final long endMs;

    public TimeSpan(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
