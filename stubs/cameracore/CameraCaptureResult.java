// Stand-in for CameraX's androidx.camera.core.impl.CameraCaptureResult (not served).
package cameracore;

public interface CameraCaptureResult {
    Object getTagBundle();
}
