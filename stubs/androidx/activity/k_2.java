// Stand-in for the bundle helper that ExoPlayer's BundleUtil compiles to (minified name used by the
// copied HomeCallbacks): d(bundle, key) reads a binder.
package androidx.activity;

import android.os.Bundle;
import android.os.IBinder;

public final class k_2 {
    private k_2() {
    }

    public static IBinder d(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }
}
