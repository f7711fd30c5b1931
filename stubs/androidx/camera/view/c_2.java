// Stand-in for PreviewStreamStateObserver's wait-for-capture-result callback (not served), under its
// minified name: completes the completer on the first completed capture.
package androidx.camera.view;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.CameraInfoHandle;
import cameracore.CameraCaptureCallback;
import cameracore.CameraCaptureResult;

public class c_2 extends CameraCaptureCallback {
    private final d_2 observer;
    private final CallbackToFutureAdapter.Completer completer;
    private final CameraInfoHandle cameraInfo;

    public c_2(d_2 observer, CallbackToFutureAdapter.Completer completer, CameraInfoHandle cameraInfo) {
        this.observer = observer;
        this.completer = completer;
        this.cameraInfo = cameraInfo;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureResult result) {
        completer.set(null);
        synchronized (cameraInfo) {
            cameraInfo.captureCallbacks.remove(this);
        }
    }
}
