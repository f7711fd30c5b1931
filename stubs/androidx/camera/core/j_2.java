// Stand-in for CameraX's CameraControl (not served), under its minified name; a_2 is
// CameraControl.OperationCanceledException.
package androidx.camera.core;

public interface j_2 {
    final class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }
}
