/*
 * Records a tapped answer option. It moves the adapter's selection, redraws so only that row shows
 * a check, reveals the dialog's action view, and stores the option text as the dialog's tag.
 */
package app.ui.adapter;

import android.view.View;

import dialog.AnswerSelectionDialogFragment.QnaSelectionHolder;

public class OptionClickListener implements View.OnClickListener {
    public final QnaAdapter adapter;
    public final int position;

    public OptionClickListener(QnaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();

        QnaAdapter.QnaSelectionListener listener = adapter.listener;
        String value = adapter.items[position];
        // The listener given to QnaAdapter must be a QnaSelectionHolder, because this cast is
        // unchecked.
        QnaSelectionHolder holder = (QnaSelectionHolder) listener;
        holder.actionView.setVisibility(View.VISIBLE);
        holder.dialog.tag = value;
    }


}
