// Stand-in for CameraX view's PreviewViewImplementation (not served), under its minified name; a_2
// is its OnSurfaceNotInUseListener.
package androidx.camera.view;

public abstract class f_2 {
    public interface a_2 {
        void b();
    }
}
