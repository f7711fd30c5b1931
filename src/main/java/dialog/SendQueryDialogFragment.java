/*
 * Lets the user write a question about a captured crop image. onViewCreated reads the CameraImage
 * under "ci", shows the image from its file path and its crop name, and hands the submit button,
 * the image and the text field to VideoTileClickListener. progressBar is kept in a field so
 * QueryResponseCallback can hide it when the request ends. onResume makes the dialog span the full
 * display width.
 */
package dialog;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.network.ImageUtilsKt;

import com.caltalio.krishidoctor.data.entity.CameraImage;

import com.caltalio.android.sdk.cointech.features.ui.VideoTileClickListener;

import com.krishe.nidaan.R;

import prefs.SessionPrefs;

public class SendQueryDialogFragment extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only when a CameraImage argument is present; it remains null otherwise.
     */
    public ConstraintLayout progressBar;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.dialog_send_query, viewGroup, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            Point point = new Point();
            window.getWindowManager().getDefaultDisplay().getSize(point);
            // Full display width, unlike the 90% used by the other dialogs here; height wraps
            // content.
            window.setLayout(point.x, -2);
            window.setGravity(17);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // getArguments() must not be null here; a missing "ci" entry leaves the dialog with no
        // views filled in and no submit handler.
        CameraImage cameraImage = (CameraImage) getArguments().get("ci");
        if (cameraImage != null) {
            Button button = (Button) view.findViewById(R.id.btn_submit);
            ImageView imageView = (ImageView) view.findViewById(R.id.diseaseImgV);
            TextView textView = (TextView) view.findViewById(R.id.tv_disease_name);
            EditText editText = (EditText) view.findViewById(R.id.et_query);
            this.progressBar = (ConstraintLayout) view.findViewById(R.id.progress_bar_container);
            // The image is loaded from the file path with target dimensions of 80 by 80.
            imageView.setImageBitmap(ImageUtilsKt.decodeSampledBitmap(cameraImage.path, 80, 80));
            textView.setText(SessionPrefs.getCropName(cameraImage.crop));
            button.setOnClickListener(new VideoTileClickListener(this, cameraImage, editText));
        }
    }
}
