// Stand-in for Kotlin's PlatformImplementations (its IMPLEMENTATIONS instance): addSuppressed.
package exceptions;

public class SuppressionHandler {
    public static final SuppressionHandler instance = new SuppressionHandler();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
