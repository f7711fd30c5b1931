/*
 * Handles a tap on a crop row. It stores the chosen crop code on the home activity, hides the crop
 * picker and shows the action bar. It then logs the selection to analytics and opens the camera
 * screen with a fresh image file path. Nothing happens unless the adapter has a listener, and that
 * listener must be a HomeActivityCallback, because the cast is unchecked.
 */
package app.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import com.caltalio.krishidoctor.ui.camera.CameraXActivity;
import com.caltalio.krishidoctor.ui.home.HomeActivity;

import app.home.callbacks.HomeActivityCallback;
import analytics.AnalyticsUtils;
import app.network.ImageUtilsKt;

public class CropSelectListener implements View.OnClickListener {
    public final CropAdapter adapter;
    public final CropAdapter.CropViewHolder holder;

    public CropSelectListener(CropAdapter adapter, CropAdapter.CropViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // Read at click time, so the crop matches the row as it is bound now.
            int pos = holder.getBindingAdapterPosition();
            CropAdapter adapter1 = adapter;
            CropAdapter.CropListener it =
                    adapter1.listener;
            String cropCode = adapter1.cropCodes.get(pos);
            String cropName = adapter.cropNames.get(pos);
            HomeActivity activity = ((HomeActivityCallback) it).activity;
            // The activity's cropName field receives the crop code, not the display name.
            activity.cropName = cropCode;
            ViewGroup cropLayout = activity.cropPickerContainer;
            cropLayout.setVisibility(View.GONE);
            if (activity.getSupportActionBar() != null) {
                ActionBar supportActionBar = activity.getSupportActionBar();
                supportActionBar.show();
            }
            Bundle bundle = new Bundle();
            bundle.putString("Crop", cropCode);
            bundle.putString("CropName", cropName);
            AnalyticsUtils.logEvent(activity, "CropSelection", bundle);
            AnalyticsUtils.setUserProperty(activity, "CropName", cropName);
            // The file name is "img-" followed by the current time in milliseconds and ".jpg", so
            // each capture gets a distinct name.
            String filePath = ImageUtilsKt.resolvePicturePath("img-" + System.currentTimeMillis() + ".jpg", activity);
            Intent intent = new Intent(activity, CameraXActivity.class);
            intent.putExtra("FILE_PATH", filePath);
            // The activity's result handler matches the camera's reply by request code 101.
            activity.startActivityForResult(intent, 101);
        }

    }


}
