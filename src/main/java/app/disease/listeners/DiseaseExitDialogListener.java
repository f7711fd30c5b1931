package app.disease.listeners;

import android.content.DialogInterface;

import com.caltalio.krishidoctor.ui.disease.DiseaseActivityV4;

/**
 * Mode 0 saves the detection result and its images, then closes the activity. Any other mode only
 * unchecks the none-of-these-images box.
 */
public final class DiseaseExitDialogListener implements DialogInterface.OnClickListener {

    public final DiseaseActivityV4 activity;
    public final int mode;

    public DiseaseExitDialogListener(final DiseaseActivityV4 activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // The clicked button (which) is ignored, so the action is fixed by the mode given at
        // construction.
        switch (mode) {
            case 0:
                activity.detectionDao.insert(activity.detectionResult);
                activity.diseaseImageDao.insert(activity.diseaseImages);
                activity.finish();
                break;
            default:
                activity.noneImagesCheckBox.setChecked(false);
                break;
        }
    }
}
