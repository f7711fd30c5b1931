/*
 * Handles camera screen clicks, one instance per button, with the int action choosing the branch:
 * 0 takes a photo, 1 opens the gallery, 2 returns the photo to the caller, and any other value
 * restores the capture controls for a retake. Each branch acts through the CameraActivity it
 * holds, so the fields it reads must be set before the click.
 */
package camera.listener;

import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.view.View;

import com.caltalio.krishidoctor.ui.camera.CameraActivity;

/**
 * 拍照界面点击事件监听器
 */
public final class CameraClickListener implements View.OnClickListener {
    public final int action;
    public final CameraActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // take photo: trigger auto focus, then capture
                Log.d("CameraPreview", "onCreate: take phot clicked");
                try {
                    // 1 is CONTROL_AF_TRIGGER_START; CameraCaptureCallback later replaces it with
                    // CANCEL and sets state back to 0.
                    activity.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, 1);
                    activity.state = 1;
                    activity.captureSession.capture(activity.previewRequestBuilder.build(),
                            activity.captureCallback, activity.backgroundHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                return;
            case 1: {
                // pick an image from the gallery
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // 789 is the request code the activity must match when the picked image comes back
                // through onActivityResult.
                activity.startActivityForResult(intent, 789);
                return;
            }
            case 2: {
                // return the photo to the caller
                Intent intent = new Intent();
                // activity.file must be non-null here, or getAbsolutePath throws before any result
                // is set.
                intent.putExtra("FILE_RESULT_PATH", activity.file.getAbsolutePath());
                intent.putExtra("IS_PHOTO_TAKEN", activity.isPhotoTaken);
                intent.putExtra("PHOTO_SOURCE", activity.photoSource);
                intent.putExtra("image_timestamp", activity.imageTimestamp);
                // -1 is RESULT_OK; setting the result before finish is what delivers it to the
                // caller.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
            default:
                // retake: show the capture controls again
                activity.photoSource = "camera";
                // 0 is VISIBLE and 8 is GONE, swapping the save/retry controls back out for the
                // capture ones.
                activity.capturePhotoLayout.setVisibility(0);
                activity.saveOrRetryLayout.setVisibility(8);
                return;
        }
    }

    public CameraClickListener(CameraActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }
}
