// Stand-in for the locale library behind hg.* (not served here): its activity lifecycle callbacks.
package hg;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class d_2 implements Application.ActivityLifecycleCallbacks {
    private final b_2 callback;

    public d_2(b_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        callback.a(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
