/*
 * Updates the in-memory session for an event at the given timestamp, then saves it. With no
 * session it creates one and logs a start. When the session has an end time, the gap since that
 * end time decides the outcome: past the app's timeout the old session ends and a new one starts,
 * and above one second the gap only counts as an interruption.
 */
package app.session;

import android.content.Context;

import com.facebook.FacebookSdk;

public final class SessionUpdater implements Runnable {
    public final long timestamp;
    public final String applicationId;
    public final Context context;

    public SessionUpdater(final long timestamp, final String applicationId, final Context context) {
        this.timestamp = timestamp;
        this.applicationId = applicationId;
        this.context = context;
    }

    @Override
    public void run() {
        if (SessionState.currentSession == null) {
            SessionState.currentSession = new SessionInfo(timestamp, null);
            SessionEvents.logSessionStart(applicationId, null, SessionState.eventsSource, context);
        } else if (SessionState.currentSession.sessionEndTime != null) {
            // Gap in milliseconds between the session's last end time and this event.
            long suspendTime = timestamp - SessionState.currentSession.sessionEndTime;
            com.facebook.internal.FetchedAppSettings appSetting = com.facebook.internal.FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId());
            // Session timeout from the app settings, 60 seconds by default
            long sessionTimeoutInSeconds = appSetting == null ? 60L : appSetting.getSessionTimeoutInSeconds();
            // Example with the 60-second default: a 90000 ms gap exceeds 60000, so the session is
            // replaced; a 5000 ms gap only adds an interruption; 1000 ms or less changes nothing.
            if (suspendTime > sessionTimeoutInSeconds * 1000L) {
                SessionEvents.logSessionEnd(applicationId, SessionState.currentSession, SessionState.eventsSource);
                SessionEvents.logSessionStart(applicationId, null, SessionState.eventsSource, context);
                SessionState.currentSession = new SessionInfo(timestamp, null);
            } else if (suspendTime > 1000L) {
                SessionState.currentSession.interruptionCount++;
            }
        }

        // The session is non-null on every path that reaches this point, so its end time moves to
        // this timestamp before it is saved.
        SessionState.currentSession.sessionEndTime = timestamp;
        SessionState.currentSession.save();
    }
}
