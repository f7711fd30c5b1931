/*
 * Lists the captured images in one history group. Each row shows a thumbnail, or the crop's icon
 * when there is no image path, plus the crop name and a status line. The status text and its
 * coloured circle both come from the uploaded and resulted flags, checked in the same order. The
 * context is captured in onCreateViewHolder, which always runs before the first bind. Taps are
 * handed to a VideoTileClickListener built with the adapter, the item and the holder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.android.sdk.cointech.features.ui.VideoTileClickListener;
import com.krishe.nidaan.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import prefs.SessionPrefs;
import app.network.ImageUtilsKt;
import com.caltalio.krishidoctor.data.entity.CameraImage;

public class HistoryChildAdapter extends RecyclerView.Adapter {
    /**
     * Set only in onCreateViewHolder. onBindViewHolder uses it only when it needs to load a crop
     * icon.
     */
    public Context context;
    public List<CameraImage> items;

    public HistoryChildAdapter(List<CameraImage> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null item list shows zero rows. The parent adapter can pass null for a date that has
        // no entry.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryChildViewHolder holder = (HistoryChildViewHolder) viewHolder;
        CameraImage item = items.get(position);
        Context context = this.context;
        String imagePath = item.path;
        // A non-empty path shows the decoded photo and hides the crop button. A null or empty path
        // does the opposite.
        if (imagePath != null && !imagePath.isEmpty()) {
            holder.image.setVisibility(View.VISIBLE);
            holder.cropButton.setVisibility(View.GONE);
            // The bitmap is decoded with a requested size of 50 by 50, so the thumbnail does not
            // load the full image.
            holder.image.setImageBitmap(ImageUtilsKt.decodeSampledBitmap(item.path, 50, 50));
        } else {
            holder.image.setVisibility(View.GONE);
            holder.cropButton.setVisibility(View.VISIBLE);
            // A crop code with no icon in the map falls back to the default wheat drawable.
            Integer resId = SessionPrefs.cropIcons.get(item.crop);
            if (resId != null) {
                holder.cropButton.setImageDrawable(context.getResources().getDrawable(resId));
            } else {
                holder.cropButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_crop_wheat_default));
            }
        }
        holder.titleView.setText(SessionPrefs.getCropName(item.crop));
        holder.statusView.setText(holder.getStatusText(item));
        TextView statusView = holder.statusView;
        Context statusContext = statusView.getContext();
        int statusIcon;
        // Upload state is checked first. When uploaded is 0 the row shows upload pending, whatever
        // resulted holds. Otherwise resulted 0 means result pending, 1 means awaiting input, and
        // any other value means result available. For example, uploaded=1 and resulted=2 gives the
        // result-available circle.
        if (item.uploaded == 0) {
            statusIcon = R.drawable.circle_upload_pending;
        } else {
            int resultStatus = item.resulted;
            statusIcon = resultStatus == 0 ? R.drawable.circle_result_pending
                    : resultStatus == 1 ? R.drawable.circle_awaiting_input : R.drawable.circle_result_available;
        }
        // The circle is placed at the start side, so it follows the layout direction.
        statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(statusContext.getDrawable(statusIcon), null, null, null);
        holder.itemView.setOnClickListener(new VideoTileClickListener(this, item, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = ViewInflater.inflate2(parent, R.layout.item_history_item, parent, false);

        return new HistoryChildViewHolder(view);

    }

    public static class HistoryChildViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultValue = 0;
        public CircleImageView image;
        public ImageButton cropButton;
        public TextView titleView;
        public TextView statusView;

        public HistoryChildViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.item_iv_image);
            this.cropButton = itemView.findViewById(R.id.item_ib_crop);
            this.titleView = itemView.findViewById(R.id.item_tv_title);
            this.statusView = itemView.findViewById(R.id.item_tv_status);
            itemView.findViewById(R.id.item_top_seperator);
            ImageButton showDetailButton = itemView.findViewById(R.id.ib_show_detail);
        }

        /**
         * Picks the status string in the same order as the icon logic in onBindViewHolder, so the
         * text and the circle always agree. Strings load through the status view's context, so
         * this works without the adapter's context.
         */
        public final String getStatusText(CameraImage ci) {
            return ci.uploaded == 0 ? statusView.getContext().getString(R.string.status_pending_upload) :
                    ci.resulted == 0 ? statusView.getContext().getString(R.string.status_result_pending) :
                            ci.resulted == 1 ? statusView.getContext().getString(R.string.status_awaiting_input) :
                                    statusView.getContext().getString(R.string.status_result_available);
        }
    }
}
