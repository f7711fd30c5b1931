package app.camera.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.f1_2;
import androidx.camera.core.m0_2;
import androidx.camera.core.m_2;
import androidx.camera.core.u_2;

import com.caltalio.krishidoctor.ui.camera.CameraXActivity;
import com.krishe.nidaan.R;

import java.util.concurrent.ExecutionException;

import futures.ChainedFuture;

/**
 * The camera screen's two main-thread steps. Built with decode options, it shows the photo at
 * outputDirectory and switches from the capture controls to save/retry. Built with the provider
 * future, it binds the preview and the capture use case to the screen once the provider is ready.
 */
public final class CameraXTask implements Runnable {
    public final CameraXActivity activity;
    public final BitmapFactory.Options options;
    public final ChainedFuture providerFuture;

    public CameraXTask(CameraXActivity activity, BitmapFactory.Options options) {
        this.activity = activity;
        this.options = options;
        this.providerFuture = null;
    }

    public CameraXTask(ChainedFuture providerFuture, CameraXActivity activity) {
        this.activity = activity;
        this.options = null;
        this.providerFuture = providerFuture;
    }

    @Override
    public void run() {
        if (providerFuture == null) {
            Bitmap photo = BitmapFactory.decodeFile(activity.outputDirectory.getAbsolutePath(), options);
            ((ImageView) activity.findCachedView(R.id.ivCapturedImage)).setImageBitmap(photo);
            activity.isPhotoTaken = true;
            activity.findCachedView(R.id.gpCapturePhoto).setVisibility(View.GONE);
            activity.findCachedView(R.id.tvImageCapDesc).setVisibility(View.GONE);
            activity.findCachedView(R.id.gpSaveOrRetry).setVisibility(View.VISIBLE);
            return;
        }
        u_2 cameraProvider;
        try {
            cameraProvider = (u_2) providerFuture.result.get();
        } catch (ExecutionException | InterruptedException e) {
            Log.e("CameraXTask", "Camera provider failed", e);
            return;
        }
        activity.preview = new f1_2();
        activity.imageCapture = new m0_2();
        activity.cameraSelector = new m_2(m_2.LENS_FACING_BACK);
        activity.cameraControl = cameraProvider.bindToLifecycle(activity, activity.cameraSelector,
                activity.preview, activity.imageCapture);
    }
}
