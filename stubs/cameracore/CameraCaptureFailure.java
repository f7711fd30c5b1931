// Stand-in for CameraX's androidx.camera.core.impl.CameraCaptureFailure (not served).
package cameracore;

public class CameraCaptureFailure {
    public enum Reason { ERROR }

    public final Reason reason;

    public CameraCaptureFailure(Reason reason) {
        this.reason = reason;
    }
}
