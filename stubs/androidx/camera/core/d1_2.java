// Stand-in for CameraX's MeteringPoint (not served), under its minified name: normalized x/y, size
// and the surface aspect ratio.
package androidx.camera.core;

import android.util.Rational;

public class d1_2 {
    public final float x;
    public final float y;
    public final float size;
    public final Rational surfaceAspectRatio;

    public d1_2(float x, float y, float size, Rational surfaceAspectRatio) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.surfaceAspectRatio = surfaceAspectRatio;
    }
}
