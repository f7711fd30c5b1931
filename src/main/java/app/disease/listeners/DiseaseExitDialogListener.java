/*
 * Dialog button handler for DiseaseActivityV4 that branches on a mode fixed at construction. Mode
 * 0 works on the activity's DAO and its current detection result.
 */
package app.disease.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.caltalio.krishidoctor.ui.SuggestionActivity;
import com.caltalio.krishidoctor.ui.disease.DiseaseActivityV4;

/**
 * Mode 0 saves the detection result and opens the suggestion screen for it (request 153). Any other
 * mode only unchecks the none-of-these-images box.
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
        switch (mode) {
            case 0:
                // The result is written through the DAO before the suggestion screen starts, and
                // the same object travels as the "ci" extra.
                activity.detectionDao.update(activity.detectionResult);
                // The result of the suggestion screen comes back to the activity under request
                // code 153.
                activity.startActivityForResult(new Intent(activity, SuggestionActivity.class).putExtra("ci", activity.detectionResult), 153);
                break;
            default:
                activity.noneImagesCheckBox.setChecked(false);
                break;
        }
    }
}
