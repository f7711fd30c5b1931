// Stand-in for CameraX view's OnSurfaceNotInUseListener as the copied TaskRunnable casts it.
package app.camera.support;

public interface SurfaceUnusedListener extends androidx.camera.view.f_2.a_2 {
}
