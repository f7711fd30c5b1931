// Stand-in for an R8 outline helper (minified name used by the copied HomeCallbacks): reads the int
// stored under a MediaMetadata field key.
package app.home.callbacks;

import android.os.Bundle;

import com.google.android.exoplayer2.t_2;

public final class e_2 {
    private e_2() {
    }

    public static Integer a(int field, Bundle bundle) {
        return bundle.getInt(t_2.b(field));
    }
}
