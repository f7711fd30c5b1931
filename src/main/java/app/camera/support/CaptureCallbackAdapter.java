/*
 * Adapts a core-library capture callback to camera2's CaptureCallback so that it can be registered
 * on a camera2 session. A completed capture reaches the wrapped callback as a TaggedCaptureResult,
 * which pairs the request's tag with the total result. A failed capture reaches it as a generic
 * error. In both paths the camera2 superclass method runs before the wrapped callback is called.
 */
package app.camera.support;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Objects;

import cameracore.CameraCaptureCallback;
import cameracore.CameraCaptureFailure;

public final class CaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    public final CameraCaptureCallback mCaptureCallback;

    public CaptureCallbackAdapter(CameraCaptureCallback callback) {
        // A null callback throws here, at construction, rather than later when camera2 first
        // delivers a result.
        this.mCaptureCallback = (CameraCaptureCallback)Objects.requireNonNull(callback, "cameraCaptureCallback is null");
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        super.onCaptureCompleted(session, request, result);
        // The tag is taken from the request, so the receiver can match a result to the request
        // that produced it.
        this.mCaptureCallback.onCaptureCompleted(new TaggedCaptureResult(request.getTag(), result));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        super.onCaptureFailed(session, request, failure);
        // The camera2 CaptureFailure details are not passed on; every failure is reported with
        // Reason.ERROR.
        CameraCaptureFailure captureFailure = new CameraCaptureFailure(CameraCaptureFailure.Reason.ERROR);
        this.mCaptureCallback.onCaptureFailed(captureFailure);
    }
}
