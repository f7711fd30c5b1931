// Stand-in for ExoPlayer's Rating (minified name used by the copied HomeCallbacks and h0_2); its
// creator (j) is the copied h0_2's rating reader (h0_2.q).
package com.google.android.exoplayer2;

public abstract class c0_2 implements g_2 {
    public static final g_2.a_2<c0_2> j = Creators.lookup("androidx.camera.core.h0_2", "q");

    public final boolean isRated;

    protected c0_2(boolean isRated) {
        this.isRated = isRated;
    }
}
