// Stand-in for CameraX's androidx.camera.core.impl.CameraCaptureCallback (not served).
package cameracore;

public abstract class CameraCaptureCallback {
    public void onCaptureCompleted(CameraCaptureResult result) {
    }

    public void onCaptureFailed(CameraCaptureFailure failure) {
    }
}
