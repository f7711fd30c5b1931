// Stand-in for Facebook's app-events SessionInfo, under the member names the copied SessionLoader
// and SessionUpdater use; save() writes the keys that SessionLoader reads back.
package app.session;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.FacebookSdk;

import java.util.UUID;

public class SessionInfo {
    public final long sessionStartTime;
    public Long sessionEndTime;
    public Long lastResumeTime;
    public int interruptionCount;
    public SourceAppInfo sourceAppInfo;
    public UUID sessionId = UUID.randomUUID();

    public SessionInfo(long sessionStartTime, Long sessionEndTime) {
        this.sessionStartTime = sessionStartTime;
        this.sessionEndTime = sessionEndTime;
    }

    public void save() {
        SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).edit();
        editor.putLong("com.facebook.appevents.SessionInfo.sessionStartTime", sessionStartTime);
        editor.putLong("com.facebook.appevents.SessionInfo.sessionEndTime", sessionEndTime == null ? 0L : sessionEndTime);
        editor.putInt("com.facebook.appevents.SessionInfo.interruptionCount", interruptionCount);
        editor.putString("com.facebook.appevents.SessionInfo.sessionId", sessionId.toString());
        editor.apply();
    }
}
