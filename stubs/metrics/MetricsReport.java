// Stand-in for datatransport's ClientMetrics with its builder (the copied MultiTask sets the
// builder's fields directly).
package metrics;

import java.util.ArrayList;
import java.util.List;

public final class MetricsReport {
    public final TimeSpan window;
    public final List<SourceMetrics> sourceMetrics;
    public final OverallMetrics globalMetrics;
    public final String origin;

    public MetricsReport(TimeSpan window, List<SourceMetrics> sourceMetrics, OverallMetrics globalMetrics, String origin) {
        this.window = window;
        this.sourceMetrics = sourceMetrics;
        this.globalMetrics = globalMetrics;
        this.origin = origin;
    }

    public static final class Builder {
        public TimeSpan window;
        public final List<SourceMetrics> sourceMetrics = new ArrayList<>();
        public OverallMetrics globalMetrics;
        public String origin = "";
    }
}
