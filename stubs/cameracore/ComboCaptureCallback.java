// Stand-in for CameraX's CameraCaptureCallbacks.ComboCameraCaptureCallback (not served).
package cameracore;

import java.util.ArrayList;
import java.util.List;

public class ComboCaptureCallback extends CameraCaptureCallback {
    private final List<CameraCaptureCallback> callbacks = new ArrayList<>();

    public List<CameraCaptureCallback> getCallbacks() {
        return callbacks;
    }
}
