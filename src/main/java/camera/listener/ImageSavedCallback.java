package camera.listener;

import android.util.Log;

import androidx.camera.core.m0_2;

import com.caltalio.krishidoctor.ui.camera.CameraXActivity;

import java.io.File;

/**
 * Takes the photo that the capture wrote to the screen's output file: stamps its time, marks it
 * as a camera photo and shows it.
 */
public final class ImageSavedCallback implements m0_2.OnImageSavedCallback {
    public final CameraXActivity activity;

    public ImageSavedCallback(CameraXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSaved(File file) {
        activity.photoTime = System.currentTimeMillis();
        activity.source = "camera";
        activity.decodeSampledImage();
    }

    @Override
    public void onError(Exception error) {
        Log.e("ImageSavedCallback", "Photo capture failed", error);
    }
}
