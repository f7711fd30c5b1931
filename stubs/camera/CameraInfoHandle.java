// Stand-in for CameraX's CameraInfoInternal (not served): registered capture callbacks.
package camera;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import cameracore.CameraCaptureCallback;

public class CameraInfoHandle {
    public final Map<CameraCaptureCallback, Executor> captureCallbacks = new LinkedHashMap<>();

    public synchronized void addCaptureCallback(Executor executor, CameraCaptureCallback callback) {
        captureCallbacks.put(callback, executor);
    }
}
