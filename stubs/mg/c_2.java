// Stand-in for the deep-link SDK behind mg.* (not served here), under the names the app uses: the
// SDK object (c_2), its session builder (e_2) and its init listener (c_3). A session init reads the
// link that opened the activity (its query parameters become the referring params) and reports
// them to the listener on the main thread; nothing is sent anywhere.
package mg;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    /** The SDK's version tag, logged by the app when not empty. */
    public static String s = "";
    /** The one SDK object. */
    public static c_2 x;

    public final String key;
    public final List<JSONObject> sessions = new ArrayList<>();

    c_2(String key) {
        this.key = key;
    }

    /** Creates the SDK object for the key. */
    public static c_2 j(Context context, String key) {
        return new c_2(key);
    }

    /** A session builder for the activity. */
    public static e_2 r(Activity activity) {
        return new e_2(activity);
    }

    /** Receives the result of a session init: the referring params, or an error message. */
    public interface c_3 {
        void onInitFinished(JSONObject referringParams, String error);
    }

    /** Builds and starts a session. */
    public static class e_2 {
        private final Activity activity;
        public c_3 a;
        public Uri c;
        public boolean d;

        e_2(Activity activity) {
            this.activity = activity;
        }

        /** Starts the session (or re-starts it when d is set) and reports to the listener. */
        public void a() {
            Uri link = c != null ? c : (d && activity.getIntent() != null ? activity.getIntent().getData() : null);
            JSONObject params = new JSONObject();
            String error = null;
            try {
                params.put("+clicked_branch_link", link != null);
                params.put("+is_first_session", x == null || x.sessions.isEmpty());
                if (link != null) {
                    params.put("~referring_link", link.toString());
                    for (String name : link.getQueryParameterNames()) {
                        params.put(name, link.getQueryParameter(name));
                    }
                }
            } catch (JSONException e) {
                error = e.getMessage();
            }
            if (x == null) {
                error = "Branch is not initialized";
            } else {
                x.sessions.add(params);
            }
            c_3 listener = a;
            String reported = error;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(params, reported));
            }
        }
    }
}
