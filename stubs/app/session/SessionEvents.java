// Stand-in for Facebook's SessionLogger (activate/deactivate app events), under the names the copied
// SessionUpdater uses; it keeps the logged session events in memory.
package app.session;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class SessionEvents {
    public static final List<String> logged = new ArrayList<>();

    private SessionEvents() {
    }

    public static synchronized void logSessionStart(String activityName, SourceAppInfo sourceAppInfo, String appId, Context context) {
        logged.add("start " + activityName + " " + appId
                + (sourceAppInfo == null ? "" : " from " + sourceAppInfo.callingApplicationPackage));
    }

    public static synchronized void logSessionEnd(String activityName, SessionInfo sessionInfo, String appId) {
        logged.add("end " + activityName + " " + appId + " " + sessionInfo.sessionId);
    }
}
