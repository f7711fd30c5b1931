/*
 * Starts the camera preview once a capture session is configured. If the camera device still
 * exists, it stores the session on CameraActivity, sets auto-focus mode, then builds and stores
 * previewRequest and repeats it. The stored previewRequest is the one CameraCaptureCallback
 * restarts after each capture.
 */
package camera.listener;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import com.caltalio.krishidoctor.ui.camera.CameraActivity;

/**
 * Session状态回调
 */
public class CameraSessionCallback extends CameraCaptureSession.StateCallback {

    public final CameraActivity activity;

    public CameraSessionCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        // A failed configuration is only logged; no session is stored and no preview starts.
        Log.d("CameraPreview", "onConfigureFailed: failed");
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // If the camera device is already gone, the new session is ignored and no preview request
        // is sent.
        if (null == activity.cameraDevice) {
            return;
        }
        // when the session is ready, we start displaying the preview.
        activity.captureSession = session;
        try {
            // auto focus for camera preview.
            activity.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_AUTO);
            activity.configureRequest(activity.previewRequestBuilder);

            // finally, we start displaying the camera preview.
            activity.previewRequest = activity.previewRequestBuilder.build();
            activity.captureSession.setRepeatingRequest(activity.previewRequest,
                    activity.captureCallback, activity.backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
