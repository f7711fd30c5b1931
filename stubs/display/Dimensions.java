// Stand-in for ExoPlayer's VideoSize (helper name used by the copied h0_2).
package display;

import com.google.android.exoplayer2.g_2;

public final class Dimensions implements g_2 {
    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    public Dimensions(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    public static String keyFor(int field) {
        return Integer.toString(field, 36);
    }
}
