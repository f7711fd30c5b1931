// Stand-in for CameraX's ImageCapture use case (not served), under the minified name the in-tree
// g0_2 and the camera screen use: h_2 is its Defaults holder, z the default config.
package androidx.camera.core;

public class m0_2 extends s1_2 {
    public static final h_2 z = new h_2();

    public static final class h_2 {
    }
}
