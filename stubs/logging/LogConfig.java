// Stand-in for OkHttp's TaskRunner logger holder as the copied MathUtils.logMessage reads it.
package logging;

import java.util.logging.Logger;

public final class LogConfig {
    public static final Key key = new Key();
    public static final Logger logger = Logger.getLogger("okhttp3.internal.concurrent.TaskRunner");

    private LogConfig() {
    }

    public static final class Key {
    }
}
