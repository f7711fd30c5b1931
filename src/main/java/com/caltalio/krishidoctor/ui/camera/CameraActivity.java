package com.caltalio.krishidoctor.ui.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/**
 * The older camera2 capture screen, as its listeners (camera.listener.CameraClickListener,
 * CameraCaptureCallback, CameraSessionCallback) use it: the camera state they drive and the result
 * they return, with the same contract as CameraXActivity. Nothing starts it.
 */
public class CameraActivity extends AppCompatActivity {
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CameraCaptureSession.CaptureCallback captureCallback;
    public CaptureRequest.Builder previewRequestBuilder;
    public CaptureRequest previewRequest;
    public Handler backgroundHandler;
    /** 0 while previewing, 1 while waiting for the focus lock of a capture. */
    public int state;
    public File file;
    public boolean isPhotoTaken;
    public String photoSource = "camera";
    public long imageTimestamp = -1;
    public View capturePhotoLayout;
    public View saveOrRetryLayout;

    /** Lets the camera pick auto exposure with flash when it needs it. */
    public void configureRequest(CaptureRequest.Builder builder) {
        builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
    }
}
