/*
 * Hides the adjustIv image by setting it to GONE. Action 0 only re-posts a copy with action 1
 * through runOnUiThread, so it can be started from any thread; any other action changes the view
 * directly and must already run on the UI thread.
 */
package camera.listener;

import android.widget.ImageView;

import com.caltalio.krishidoctor.ui.camera.CameraXActivity;
import com.krishe.nidaan.R;

public final class ImageHideRunnable implements Runnable {
    public final int action;
    public final CameraXActivity activity;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // hide the image on the UI thread
                activity.runOnUiThread(new ImageHideRunnable(activity, 1));
                return;
            default:
                ((ImageView) activity.findCachedView(R.id.adjustIv)).setVisibility(8);
                return;
        }
    }

    public ImageHideRunnable(CameraXActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }
}
