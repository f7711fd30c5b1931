/*
 * Shows the crops held in SessionPrefs as a list, each row with an icon and a name, and starts the
 * crop selection flow when a row is tapped. Names and codes are parallel lists matched by index,
 * copied by reference when the adapter is built. onCreateViewHolder inflates a row and replaces
 * the stored context with the parent's. onBindViewHolder then resolves the icon by crop code and
 * attaches a CropSelectListener that reads the row's position only when tapped.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.krishe.nidaan.R;

import java.util.List;

import prefs.SessionPrefs;

public class CropAdapter extends RecyclerView.Adapter {
    /**
     * Drives the row count, so cropCodes must have at least as many entries as this list, in the
     * same order.
     */
    public List<String> cropNames;
    public List<String> cropCodes;
    public Context context;
    public CropAdapter.CropListener listener = null;

    public CropAdapter(Context context, CropAdapter.CropListener listener) {
        this.context = context;
        this.listener = listener;
        this.cropNames = SessionPrefs.cropNames;
        this.cropCodes = SessionPrefs.cropCodes;
    }

    public interface CropListener {
    }

    @Override
    public int getItemCount() {
        // A null name list shows an empty list instead of failing.
        return cropNames != null ? cropNames.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        CropViewHolder holder = (CropViewHolder) viewHolder;
        // The position is taken from the holder, not from the parameter.
        int pos = holder.getBindingAdapterPosition();
        String cropName = cropNames.get(pos);
        String cropCode = cropCodes.get(pos);
        // A crop code missing from the icon map falls back to the default wheat drawable.
        Integer resId = SessionPrefs.cropIcons.get(cropCode);
        if (resId != null) {
            holder.icon.setImageDrawable(context.getResources().getDrawable(resId));
        } else {
            holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_crop_wheat_default));
        }

        holder.label.setText(cropName);
        // A new listener is made on every bind.
        holder.itemView.setOnClickListener(new CropSelectListener(this, holder));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // From here on, icons in onBindViewHolder load through the RecyclerView's context, not the
        // one given to the constructor.
        context = parent.getContext();
        View view = ViewInflater.inflate2(parent, R.layout.item_select_crop, parent, false);
        CropViewHolder viewHolder = new CropViewHolder(view);
        return viewHolder;
    }

    public class CropViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultValue = 0;
        public ImageView icon;
        public TextView label;

        public CropViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_ib_crop);
            label = itemView.findViewById(R.id.item_tv_crop);

        }


    }
}
