// Stand-in for ExoPlayer's StarRating (minified name used by the copied h0_2).
package com.google.android.exoplayer2;

public final class g0_2 extends c0_2 {
    public static final g_2.a_2<g0_2> m = new common.BundleFactory(1);

    public final int maxStars;
    public final float starRating;

    public g0_2(int maxStars, float starRating) {
        super(starRating != -1.0f);
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
