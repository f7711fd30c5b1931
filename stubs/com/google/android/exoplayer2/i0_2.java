// Stand-in for ExoPlayer's ThumbRating (minified name used by the copied h0_2).
package com.google.android.exoplayer2;

public final class i0_2 extends c0_2 {
    public static final g_2.a_2<i0_2> m = new media.BundleDecoder(1);

    public final boolean isThumbsUp;

    public i0_2(boolean isRated, boolean isThumbsUp) {
        super(isRated);
        this.isThumbsUp = isThumbsUp;
    }
}
