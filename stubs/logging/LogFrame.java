// Stand-in for OkHttp's TaskQueue (its name) as the copied MathUtils.logMessage reads it.
package logging;

public final class LogFrame {
    public final String name;

    public LogFrame(String name) {
        this.name = name;
    }
}
