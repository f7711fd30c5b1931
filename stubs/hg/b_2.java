// Stand-in for the locale library behind hg.* (not served here): applies the locale to a new
// activity.
package hg;

import android.app.Activity;

public class b_2 {
    private final a_2 lingver;

    public b_2(a_2 lingver) {
        this.lingver = lingver;
    }

    void a(Activity activity) {
        lingver.applyForActivity(activity);
    }
}
