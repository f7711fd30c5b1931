package app.disease.listeners;

import android.content.DialogInterface;

import com.caltalio.krishidoctor.ui.disease.DiseaseActivityV4;

/**
 * When clearSelection is set, the detection result is saved. When finishOnConfirm
 * is set, the activity closes. Either flag may be set alone.
 */
public final class DiseaseDialogConfirmListener implements DialogInterface.OnClickListener {

    public final DiseaseActivityV4 activity;

    public final boolean clearSelection;
    public final boolean finishOnConfirm;

    public DiseaseDialogConfirmListener(DiseaseActivityV4 activity, boolean clearSelection, boolean finishOnConfirm) {
        this.activity = activity;
        this.clearSelection = clearSelection;
        this.finishOnConfirm = finishOnConfirm;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        if (clearSelection) {
            activity.detectionDao.update(activity.detectionResult);
        }
        // This runs after the update, so the data is saved before the activity finishes.
        if (finishOnConfirm) {
            activity.finish();
        }
    }
}
