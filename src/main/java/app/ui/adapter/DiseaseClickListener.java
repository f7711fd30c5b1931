/*
 * Selects a tapped disease image. When the tap is on a different image, it records the position in
 * the adapter and redraws all rows so the highlight moves. If the adapter has a listener, it
 * copies the position into the DiseaseActivityV4, shows its next button and unchecks the
 * none-of-these checkbox.
 */
package app.ui.adapter;

import android.view.View;

import com.caltalio.krishidoctor.ui.disease.DiseaseActivityV4;

import logging.Logger2;

public final class DiseaseClickListener implements View.OnClickListener {
    public final DiseaseAdapter adapter;
    public final int position;

    public DiseaseClickListener(DiseaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View img) {
        DiseaseAdapter adapter = this.adapter;
        int it = this.position;
        Logger2.d("onBindViewHolder: clicked at pos: %s", new Object[]{it});

        // Tapping the image that is already selected does nothing.
        if (adapter.selectedPosition != it) {
            adapter.selectedPosition = it;
            adapter.notifyDataSetChanged();
            DiseaseAdapter.DiseaseListener listener = adapter.listener;
            if (listener != null) {
                int newPos = adapter.selectedPosition;

                // The adapter's context must be a DiseaseActivityV4, or this cast throws.
                DiseaseActivityV4 activity = (DiseaseActivityV4) adapter.context;
                activity.selectedPosition = newPos;
                activity.nextButton.setVisibility(View.VISIBLE);
                activity.noneImagesCheckBox.setChecked(false);
            }
        }

    }
}
