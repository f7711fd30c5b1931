/*
 * Restores the session kept in default shared preferences, and only when no session is held in
 * memory yet. It reads a stored start time, end time and session id. When all three are present it
 * builds a SessionInfo, adds the interruption count and any stored source-app details, and then
 * sets the resume time to the current clock; otherwise the in-memory session stays null.
 */
package app.session;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.FacebookSdk;

import java.util.UUID;

public final class SessionLoader implements Runnable {

    @Override
    public void run() {
        if (SessionState.currentSession == null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
            long lastSuspendTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L);
            long lastResumeTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L);
            String sessionIDStr = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null);
            SessionInfo info = null;
            // Missing keys come back as 0 or null, so any absent value skips the restore; for
            // example, a start time of 0 leaves info null.
            if (lastSuspendTime != 0L && lastResumeTime != 0L && sessionIDStr != null) {
                info = new SessionInfo(lastSuspendTime, lastResumeTime);
                info.interruptionCount = preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
                // Restore the stored source application info, if any
                SourceAppInfo sourceAppInfo = null;
                SharedPreferences sourcePreferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
                if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                    String callingApplicationPackage = sourcePreferences.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                            null);
                    boolean openedByAppLink = sourcePreferences.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                            false);
                    sourceAppInfo = new SourceAppInfo(callingApplicationPackage, openedByAppLink);
                }
                info.sourceAppInfo = sourceAppInfo;
                info.lastResumeTime = System.currentTimeMillis();
                // UUID.fromString throws on a malformed stored id, and the throw comes before the
                // assignment below, so the in-memory session stays unset.
                info.sessionId = UUID.fromString(sessionIDStr);
            }
            SessionState.currentSession = info;
        }
    }
}
