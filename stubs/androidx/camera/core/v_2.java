// Stand-in for CameraX's CameraXConfig (not served), under its minified name; b_2 is
// CameraXConfig.Provider.
package androidx.camera.core;

public final class v_2 {
    private v_2() {
    }

    public interface b_2 {
    }
}
