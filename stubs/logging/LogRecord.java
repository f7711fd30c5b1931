// Stand-in for OkHttp's Task (its name) as the copied MathUtils.logMessage reads it.
package logging;

public final class LogRecord {
    public final String name;

    public LogRecord(String name) {
        this.name = name;
    }
}
