// Stand-in for ExoPlayer's HeartRating (minified name used by the copied h0_2).
package com.google.android.exoplayer2;

public final class q_2 extends c0_2 {
    public static final g_2.a_2<q_2> m = new androidx.camera.core.i0_2();

    public final boolean isHeart;

    public q_2(boolean isRated, boolean isHeart) {
        super(isRated);
        this.isHeart = isHeart;
    }
}
