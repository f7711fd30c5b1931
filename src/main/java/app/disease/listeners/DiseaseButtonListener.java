/*
 * Handles taps on the disease screen's buttons by reading and changing state on DiseaseActivityV4
 * and on its DiseaseAdapter. The activity and the adapter each keep their own selectedPosition,
 * where -1 means nothing is selected. Confirming turns that position into a rank, fetches control
 * measures for the matching disease and logs an analytics event. Clearing and paging both reset
 * the selection in the adapter, redraw the item that was highlighted and log how many rank groups
 * are loaded. Paging also decides between showing the unable-to-identify dialog and unchecking the
 * none-of-these-images box.
 */
package app.disease.listeners;

import android.os.Bundle;
import android.view.View;

import com.caltalio.krishidoctor.ui.disease.DiseaseActivityV4;

import analytics.AnalyticsUtils;

import app.ui.adapter.DiseaseAdapter;

// Action 0 confirms the selected image, 1 clears the selection, anything else loads the next page.
// Images are grouped three per likelihood rank.
public final class DiseaseButtonListener implements View.OnClickListener {

    /**
     * Fixed at construction; only 0 and 1 have their own branches, and every other value runs the
     * paging branch.
     */
    public final int action;
    public final DiseaseActivityV4 activity;

    public DiseaseButtonListener(final DiseaseActivityV4 activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                // With no selection, confirming does nothing at all: nothing is fetched and
                // nothing is logged.
                if (activity.selectedPosition != -1) {
                    // Integer division maps a position to its rank, so position 4 gives rank 1 and
                    // the second disease. A position of 9 or more matches no case and fetches
                    // nothing.
                    final int probability = activity.selectedPosition / 3;
                    switch (probability) {
                        case 0:
                            activity.fetchControlMeasures(
                                    activity.detectionResult.diseaseCode1,
                                    activity.detectionResult.disease1
                            );
                            break;
                        case 1:
                            activity.fetchControlMeasures(
                                    activity.detectionResult.diseaseCode2,
                                    activity.detectionResult.disease2
                            );
                            break;
                        case 2:
                            activity.fetchControlMeasures(
                                    activity.detectionResult.diseaseCode3,
                                    activity.detectionResult.disease3
                            );
                            break;
                    }
                    // Analytics values are 1-based: position 4 gives Likelihood 2 (4 / 3 + 1) and
                    // ImageNumber 2 (4 % 3 + 1).
                    final int likelihood = activity.selectedPosition / 3;
                    final int imageNumber = activity.selectedPosition % 3;
                    final Bundle bundle = new Bundle();
                    bundle.putInt("Likelihood", likelihood + 1);
                    bundle.putInt("ImageNumber", imageNumber + 1);
                    bundle.putString("ImageName", activity.detectionResult.imageName);
                    // The rank picks the probability, the disease and the event name. A rank above
                    // 2 builds the bundle but logs nothing.
                    switch (likelihood) {
                        case 0:
                            bundle.putInt("Probability", activity.detectionResult.probability1);
                            bundle.putString("Disease", activity.detectionResult.disease1);
                            AnalyticsUtils.logEvent(activity, "Validation1Image", bundle);
                            break;
                        case 1:
                            bundle.putInt("Probability", activity.detectionResult.probability2);
                            bundle.putString("Disease", activity.detectionResult.disease2);
                            AnalyticsUtils.logEvent(activity, "Validation2Image", bundle);
                            break;
                        case 2:
                            bundle.putInt("Probability", activity.detectionResult.probability3);
                            bundle.putString("Disease", activity.detectionResult.disease3);
                            AnalyticsUtils.logEvent(activity, "Validation3Image", bundle);
                            break;
                    }
                }
                break;
            case 1: {
                activity.nextButton.setVisibility(View.GONE);
                // Only the activity's copy is reset here; the adapter's copy is reset just below.
                activity.selectedPosition = -1;
                activity.updateNoneImagesCheckBox();
                final DiseaseAdapter adapter = (DiseaseAdapter) activity.recyclerView.getAdapter();
                // The old position is read before it is reset so that notifyItemChanged redraws
                // the item that was highlighted.
                final int previousPosition = adapter.selectedPosition;
                adapter.selectedPosition = -1;
                adapter.notifyItemChanged(previousPosition);
                // Logs the number of rank groups loaded, for example 6 images gives 2.
                activity.logValidationEvent(
                        ((DiseaseAdapter) activity.recyclerView.getAdapter()).images.size() / 3
                );
                break;
            }
            default: {
                // The page is appended first, so the count logged below already includes the new
                // images. A false result means no page was added.
                final boolean hasAppended = ((DiseaseAdapter) activity.recyclerView.getAdapter()).appendPage();
                activity.nextButton.setVisibility(View.GONE);
                final DiseaseAdapter adapter = (DiseaseAdapter) activity.recyclerView.getAdapter();
                final int previousPosition = adapter.selectedPosition;
                adapter.selectedPosition = -1;
                adapter.notifyItemChanged(previousPosition);
                activity.logValidationEvent(
                        ((DiseaseAdapter) activity.recyclerView.getAdapter()).images.size() / 3
                );
                // With no new page, a ticked none-of-these box leads to the unable-to-identify
                // dialog. With a new page, the box is unchecked so the tick does not carry over to
                // images the user has not seen.
                if(!hasAppended) {
                    if (activity.noneImagesCheckBox.isChecked()) {
                        activity.showUnableToIdentifyDialog();
                    }
                } else {
                    activity.noneImagesCheckBox.setChecked(false);
                }
                break;
            }
        }
    }
}
