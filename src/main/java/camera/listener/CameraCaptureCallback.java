/*
 * After a capture completes, sends one request that cancels the auto-focus trigger and then
 * restarts the repeating preview. It works entirely through CameraActivity's shared builder,
 * session, handler and prebuilt previewRequest, so previewRequest must already exist, which
 * CameraSessionCallback.onConfigured sets up.
 */
package camera.listener;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import com.caltalio.krishidoctor.ui.camera.CameraActivity;

public class CameraCaptureCallback extends CameraCaptureSession.CaptureCallback {

    public final CameraActivity activity;

    public CameraCaptureCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                                   TotalCaptureResult result) {
        try {
            // The builder still carries the START trigger set by the take-photo click, so it is
            // overwritten with CANCEL before the request is built.
            activity.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                    CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
            activity.configureRequest(activity.previewRequestBuilder);
            activity.captureSession.capture(activity.previewRequestBuilder.build(),
                    activity.captureCallback, activity.backgroundHandler);
            // Resets the state that the take-photo click set to 1.
            activity.state = 0;
            // after this, the camera will go back to the normal state of preview.
            activity.captureSession.setRepeatingRequest(activity.previewRequest, activity.captureCallback,
                    activity.backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
