// Stand-in for datatransport's EventInternal (AutoValue-built; the builder's code field is private),
// under the names the copied MultiTask uses.
package transport;

import java.util.HashMap;
import java.util.Map;

public class LoggedEvent {
    private final String transportName;
    private final Integer code;
    private final EncodedBody encodedBody;
    private final long eventMillis;
    private final long uptimeMillis;
    private final Map<String, String> metadata;

    LoggedEvent(LoggedEventValue.Builder builder) {
        this.transportName = builder.transportName;
        this.code = builder.code;
        this.encodedBody = builder.encodedBody;
        this.eventMillis = builder.eventMillis;
        this.uptimeMillis = builder.uptimeMillis;
        this.metadata = new HashMap<>(builder.metadata);
    }

    public static Builder builder() {
        return new LoggedEventValue.Builder();
    }

    public String getTransportName() {
        return transportName;
    }

    public Integer getCode() {
        return code;
    }

    public EncodedBody getEncodedBody() {
        return encodedBody;
    }

    public long getEventMillis() {
        return eventMillis;
    }

    public long getUptimeMillis() {
        return uptimeMillis;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public abstract static class Builder {
        public abstract Builder setTransportName(String name);

        public abstract Builder setEventMillis(long millis);

        public abstract Builder setUptimeMillis(long millis);

        public abstract Builder setEncodedBody(EncodedBody body);

        public abstract LoggedEvent build();
    }
}
