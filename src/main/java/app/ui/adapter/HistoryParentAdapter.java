/*
 * Groups history entries by date. Each row shows a date title above a nested list, and a fresh
 * HistoryChildAdapter fills that list with the date's images. The caller fills the public
 * itemsByDate and dates fields. The map size sets the row count, while dates sets the order and
 * supplies the keys. So dates needs at least as many entries as the map, each one a key in it.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.krishe.nidaan.R;

import java.util.List;
import java.util.Map;

import com.caltalio.krishidoctor.data.entity.CameraImage;

public class HistoryParentAdapter extends RecyclerView.Adapter {
    public Map<String, List<CameraImage>> itemsByDate;
    public List<String> dates;

    @Override
    public int getItemCount() {
        return itemsByDate != null ? itemsByDate.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryParentViewHolder holder = (HistoryParentViewHolder) viewHolder;

        // If a date is not a key in the map, this yields null, and the child adapter then shows no
        // rows.
        List<CameraImage> itemsForHistory = itemsByDate.get(dates.get(position));

        holder.titleView.setText(dates.get(position));

        // A new child adapter is built on every bind, so a reused row never keeps another date's
        // items.
        RecyclerView.Adapter childAdapter = new HistoryChildAdapter(itemsForHistory);

        holder.childList.setHasFixedSize(true);

        holder.childList.setAdapter(childAdapter);
        childAdapter.notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate2(parent, R.layout.item_history_parent, parent, false);
        return new HistoryParentViewHolder(view);
    }

    public static class HistoryParentViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RecyclerView childList;

        public HistoryParentViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_date_title);
            childList = itemView.findViewById(R.id.rv_history_item);
        }
    }
}
