// Stand-in for datatransport's AutoValue_EventInternal, whose builder's code field the copied
// MultiTask sets directly.
package transport;

import java.util.HashMap;
import java.util.Map;

public final class LoggedEventValue {
    private LoggedEventValue() {
    }

    public static final class Builder extends LoggedEvent.Builder {
        public String transportName;
        public Integer code;
        public EncodedBody encodedBody;
        public long eventMillis;
        public long uptimeMillis;
        public final Map<String, String> metadata = new HashMap<>();

        @Override
        public LoggedEvent.Builder setTransportName(String name) {
            transportName = name;
            return this;
        }

        @Override
        public LoggedEvent.Builder setEventMillis(long millis) {
            eventMillis = millis;
            return this;
        }

        @Override
        public LoggedEvent.Builder setUptimeMillis(long millis) {
            uptimeMillis = millis;
            return this;
        }

        @Override
        public LoggedEvent.Builder setEncodedBody(EncodedBody body) {
            encodedBody = body;
            return this;
        }

        @Override
        public LoggedEvent build() {
            if (transportName == null || encodedBody == null) {
                throw new IllegalStateException("Missing required properties: transportName encodedBody");
            }
            return new LoggedEvent(this);
        }
    }
}
