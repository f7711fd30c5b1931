// Stand-in for datatransport's LogSourceMetrics: drops of one log source.
package metrics;

import java.util.List;

public final class SourceMetrics {
    public final String source;
    public final List<DroppedEvent> dropped;

    public SourceMetrics(String source, List<DroppedEvent> dropped) {
        this.source = source;
        this.dropped = dropped;
    }
}
