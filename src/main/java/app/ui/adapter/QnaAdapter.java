/*
 * Lists answer options as plain strings and shows a check icon on the chosen one. Every row gets
 * an OptionClickListener. On a tap, it updates selectedPosition and calls notifyDataSetChanged, so
 * the old check disappears and the new one appears.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.krishe.nidaan.R;

public class QnaAdapter extends RecyclerView.Adapter {
    public String[] items;
    public QnaSelectionListener listener = null;
    /**
     * -1 means no option is chosen, so no check shows until the first tap.
     */
    public int selectedPosition = -1;

    public QnaAdapter(String[] items, QnaSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public interface QnaSelectionListener {
    }

    @Override
    public int getItemCount() {
        // The items array must be non-null. An empty array gives an empty list.
        return items.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        QnaViewHolder holder = (QnaViewHolder) viewHolder;
        String value = items[position];
        // Visibility is set in both branches because a reused holder may still show a check from
        // another row.
        if (position == selectedPosition) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }
        holder.titleView.setText(value);
        // Each row's listener keeps its bind-time index, which matches the items array because the
        // array is never reordered here.
        holder.itemView.setOnClickListener(new OptionClickListener(this,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate2(parent, R.layout.item_qna, parent, false);
        QnaViewHolder viewHolder = new QnaViewHolder(view);
        return viewHolder;
    }

    public class QnaViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView checkIcon;

        public QnaViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.check_iv);
            titleView = itemView.findViewById(R.id.item_tv);

            ConstraintLayout container = itemView.findViewById(R.id.item_language_cl);
        }
    }
}
