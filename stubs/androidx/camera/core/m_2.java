// Stand-in for CameraX's CameraSelector (not served), under its minified name: the lens facing.
package androidx.camera.core;

public class m_2 {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public final int lensFacing;

    public m_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
