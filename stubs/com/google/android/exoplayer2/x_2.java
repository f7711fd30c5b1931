// Stand-in for ExoPlayer's PercentageRating (minified name used by the copied h0_2).
package com.google.android.exoplayer2;

public final class x_2 extends c0_2 {
    public static final g_2.a_2<x_2> l = new storage.BundleParser();

    public final float percent;

    public x_2(float percent) {
        super(percent != -1.0f);
        this.percent = percent;
    }
}
