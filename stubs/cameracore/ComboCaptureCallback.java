// Stand-in for CameraX's CameraCaptureCallbacks.ComboCameraCaptureCallback (not served).
package cameracore;

public class ComboCaptureCallback extends CameraCaptureCallback {
}
