/*
 * Two notification kinds, each holding a fixed text suffix.
 */
package app.push;

public enum NotificationType {
    REGULAR(""),
    PUSH_NOTIFICATION_VIEWED("-spiky");

    public final String suffix;

    private NotificationType(String suffix) {
        this.suffix = suffix;
    }
}
