// Stand-in for the session holder of Facebook's ActivityLifecycleTracker (its private static
// currentSession and appId), which the copied SessionLoader/SessionUpdater runnables read and write.
package app.session;

public final class SessionState {
    public static volatile SessionInfo currentSession;
    public static volatile String eventsSource;

    private SessionState() {
    }
}
