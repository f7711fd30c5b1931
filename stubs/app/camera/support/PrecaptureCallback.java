// Stand-in for FocusMeteringControl's AE precapture capture callback (not served): completes the
// completer when the capture completes or fails.
package app.camera.support;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import cameracore.CameraCaptureCallback;
import cameracore.CameraCaptureFailure;
import cameracore.CameraCaptureResult;

public class PrecaptureCallback extends CameraCaptureCallback {
    public final MeteringControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public PrecaptureCallback(MeteringControl control, CallbackToFutureAdapter.Completer completer) {
        this.control = control;
        this.completer = completer;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureResult result) {
        if (completer != null) {
            completer.set(null);
        }
    }

    @Override
    public void onCaptureFailed(CameraCaptureFailure failure) {
        if (completer != null) {
            completer.setException(new IllegalStateException("Capture request failed with reason " + failure.reason));
        }
    }
}
