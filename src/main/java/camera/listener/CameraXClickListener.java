/*
 * Handles CameraX screen clicks, one instance per button with an int action: 0 captures a photo, 1
 * restores the capture controls for a retake, 2 returns the result and logs submit events, and any
 * other value opens an image chooser. The numbering differs from CameraClickListener, where 1
 * opens the gallery. Each branch reads and writes CameraXActivity fields directly, and branches 0
 * and 2 need outputDirectory already assigned.
 */
package camera.listener;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.m0_2;
import androidx.constraintlayout.widget.Group;

import com.caltalio.krishidoctor.ui.camera.CameraXActivity;
import com.clevertap.android.sdk.CleverTapAPI;
import com.krishe.nidaan.R;

import analytics.AnalyticsUtils;
import app.network.NetworkUtils2;
import tracking.AnalyticsTracker;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

import java.io.File;

/**
 * 拍照界面点击事件监听器
 */
public final class CameraXClickListener implements View.OnClickListener {
    public final int action;
    public final CameraXActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // take photo into the output directory
                m0_2 imageCapture = activity.imageCapture;
                // While imageCapture is still null the click takes no photo, yet the Camera
                // analytics event below is still logged.
                if (imageCapture != null) {
                    File outputDirectory = activity.outputDirectory;
                    // An unassigned outputDirectory makes Intrinsics throw
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    if (outputDirectory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                        throw null;
                    }
                    // ImageSavedCallback receives the activity and is paired with the main-thread
                    // executor from ContextCompat.
                    imageCapture.y(new m0_2.n_2(outputDirectory, null, null, null, null, null),
                            ContextCompat.getMainExecutor(activity), new ImageSavedCallback(activity));
                }
                Bundle bundle = new Bundle();
                bundle.putString("Network", NetworkUtils2.getNetworkType(activity.getApplicationContext()));
                AnalyticsUtils.logEvent(activity, "Camera", bundle);
                return;
            }
            // Only the source and view visibility change here; outputDirectory and isPhotoTaken
            // keep their values from the earlier capture.
            case 1:
                // retake: show the capture controls again
                activity.source = "camera";
                ((Group) activity.findCachedView(R.id.gpCapturePhoto)).setVisibility(0);
                ((Group) activity.findCachedView(R.id.gpSaveOrRetry)).setVisibility(8);
                ((TextView) activity.findCachedView(R.id.tvImageCapDesc)).setVisibility(0);
                return;
            case 2: {
                // return the photo to the caller
                Intent intent = new Intent();
                File outputDirectory = activity.outputDirectory;
                if (outputDirectory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                    throw null;
                }
                // The result path is the output directory's absolute path, the same directory
                // passed to the capture branch.
                intent.putExtra("FILE_RESULT_PATH", outputDirectory.getAbsolutePath());
                intent.putExtra("IS_PHOTO_TAKEN", activity.isPhotoTaken);
                intent.putExtra("PHOTO_SOURCE", activity.source);
                intent.putExtra("image_timestamp", activity.photoTime);
                // -1 is RESULT_OK; the result is set before the logging below and reaches the
                // caller once finish runs at the end.
                activity.setResult(-1, intent);
                // source must be non-null here or equals throws. A source other than gallery
                // or camera logs no submit event.
                if (activity.source.equals("gallery")) {
                    AnalyticsUtils.logEvent(activity, "GallerySubmit", null);
                } else if (activity.source.equals("camera")) {
                    AnalyticsUtils.logEvent(activity, "CameraSubmit", null);
                }
                // Each tracker is optional and a null field skips only that event; both log the
                // same camera-take-photo name, even for gallery picks.
                AnalyticsTracker analyticsTracker = activity.locationClient;
                if (analyticsTracker != null) {
                    analyticsTracker.delegate.logEvent("camera-take-photo", null);
                }
                CleverTapAPI cleverTapApi = activity.cleverTapApi;
                if (cleverTapApi != null) {
                    cleverTapApi.pushEvent("camera-take-photo");
                }
                activity.finish();
                return;
            }
            default: {
                // pick an image from the gallery
                Logger2.log("Open Gallery");
                Bundle bundle = new Bundle();
                bundle.putString("Network", NetworkUtils2.getNetworkType(activity.getApplicationContext()));
                AnalyticsUtils.logEvent(activity, "Gallery", bundle);
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                // The chooser offers the GET_CONTENT targets plus this PICK intent on external
                // images, added through EXTRA_INITIAL_INTENTS.
                Intent pickIntent = new Intent("android.intent.action.PICK",
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setType("image/*");
                Intent chooser = Intent.createChooser(intent, "Select Image")
                        .putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{pickIntent});
                // The picked image returns to onActivityResult with REQUEST_TAKE_GALLERY_VIDEO.
                activity.startActivityForResult(chooser, activity.REQUEST_TAKE_GALLERY_VIDEO);
                return;
            }
        }
    }

    public CameraXClickListener(CameraXActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }
}
