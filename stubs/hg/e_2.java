// Stand-in for the locale library behind hg.* (not served here): its component callbacks.
package hg;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public class e_2 implements ComponentCallbacks {
    private final c_2 callback;

    public e_2(c_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        callback.a(newConfig);
    }

    @Override
    public void onLowMemory() {
    }
}
