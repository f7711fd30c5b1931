// Stand-in for the app's third event tracker (the Facebook app-events logger, minified p6.l_2 in
// the detail screen), which can't run here without the Facebook SDK's app id and start-up: one
// tracker per context; its delegate keeps each logged event (name and parameters) in memory.
package tracking;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnalyticsTracker {
    /** Every event logged through any tracker, oldest first. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public final Delegate delegate = new Delegate();

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance(Context context) {
        return new AnalyticsTracker();
    }

    public static final class Delegate {
        public void logEvent(String name, Bundle parameters) {
            events.add(parameters == null ? name : name + " " + parameters);
        }
    }
}
