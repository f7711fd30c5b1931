package com.caltalio.krishidoctor.ui.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.u_2;
import androidx.camera.core.z_2;

import com.krishe.nidaan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import tracking.AnalyticsTracker;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraXActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File target = new File(app.getCacheDir(), "photo.jpg");

    private CameraXActivity launch(boolean cameraAllowed) {
        if (cameraAllowed) shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(app, CameraXActivity.class).putExtra("FILE_PATH", target.getAbsolutePath());
        CameraXActivity activity = Robolectric.buildActivity(CameraXActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent confirm(CameraXActivity activity) {
        activity.findViewById(R.id.btnOK).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(activity.isFinishing());
        return shadow.getResultIntent();
    }

    @Test
    public void takenPhotoIsWrittenShownAndReturned() {
        CameraXActivity activity = launch(true);
        activity.findViewById(R.id.btnCaptureImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(target.length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gpSaveOrRetry).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.gpCapturePhoto).getVisibility());
        Intent result = confirm(activity);
        assertEquals(target.getAbsolutePath(), result.getStringExtra("FILE_RESULT_PATH"));
        assertTrue(result.getBooleanExtra("IS_PHOTO_TAKEN", false));
        assertEquals("camera", result.getStringExtra("PHOTO_SOURCE"));
        assertTrue(result.getLongExtra("image_timestamp", -1) > 0);
        assertTrue(AnalyticsTracker.events.contains("camera-take-photo"));
    }

    @Test
    public void retakeShowsTheCaptureControlsAgain() {
        CameraXActivity activity = launch(true);
        activity.findViewById(R.id.btnCaptureImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnRetryTakePhoto).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.gpCapturePhoto).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.gpSaveOrRetry).getVisibility());
    }

    @Test
    public void galleryPickIsCopiedAndReturned() throws Exception {
        CameraXActivity activity = launch(true);
        activity.findViewById(R.id.btnOpenGallery).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0]).getAction());

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        byte[] picked = jpeg.toByteArray();
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picked));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(picked, Files.readAllBytes(target.toPath()));
        Intent result = confirm(activity);
        assertEquals("gallery", result.getStringExtra("PHOTO_SOURCE"));
        assertTrue(result.getBooleanExtra("IS_PHOTO_TAKEN", false));
    }

    @Test
    public void tapFocusesTheBoundCameraAndShowsTheIndicatorForTwoSeconds() throws Exception {
        CameraXActivity activity = launch(true);
        List<z_2> focused = ((u_2) u_2.e().get()).focusActions;
        int before = focused.size();
        long now = SystemClock.uptimeMillis();
        activity.findViewById(R.id.viewFinder)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 20f, 0));

        assertEquals(before + 1, focused.size());
        assertEquals(0.15f, focused.get(before).points.get(0).size, 0f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adjustIv).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.findViewById(R.id.adjustIv).getVisibility());
    }

    @Test
    public void withoutCameraPermissionItAsksAndBindsOnlyOnceGranted() {
        CameraXActivity activity = launch(false);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(activity.imageCapture);
        activity.findViewById(R.id.btnCaptureImage).performClick();
        assertFalse(target.exists());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnCaptureImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(target.length() > 0);
    }
}
