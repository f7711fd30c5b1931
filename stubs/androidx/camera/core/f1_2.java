// Stand-in for CameraX's Preview use case (not served), under the minified name the in-tree g1_2
// and CameraXActivity use; e_2 is Preview.SurfaceProvider.
package androidx.camera.core;

public class f1_2 extends s1_2 {
    public interface e_2 {
        void a(r1_2 request);
    }
}
