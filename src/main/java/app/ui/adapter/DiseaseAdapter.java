/*
 * Shows reference images for up to three candidate diseases in a diagnosis, three images per
 * disease, and highlights the image the user taps. The image list starts empty and grows only
 * through appendPage, one disease at a time. selectedPosition is shared with DiseaseClickListener,
 * which changes it and redraws every row.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.krishe.nidaan.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import logging.Logger2;
import com.caltalio.krishidoctor.data.entity.DiagnosisResult;

public class DiseaseAdapter extends RecyclerView.Adapter {
    /**
     * Holds image URLs in groups of three: indices 0 to 2 are disease 1, 3 to 5 are disease 2, and
     * 6 to 8 are disease 3.
     */
    public ArrayList<String> images;
    public DiagnosisResult diagnosis;
    public Context context;
    public DiseaseListener listener;
    /**
     * -1 means no image is selected yet, so no row is highlighted at first.
     */
    public int selectedPosition = -1;

    public DiseaseAdapter(Context context, DiagnosisResult diagnosis, DiseaseListener listener) {
        this.context = context;
        this.diagnosis = diagnosis;
        this.images = new ArrayList<>();
        this.listener = listener;
    }

    public interface DiseaseListener {
    }

    // Adds the next group of three images, if the diagnosis has one.
    public boolean appendPage() {
        boolean result = false;

        // The current size decides which disease comes next. At size 0 it adds disease 1, at 3
        // disease 2, and at 6 disease 3. Only the first image of each disease is checked for null.
        // For example, after two successful calls the size is 6, and a third call adds disease 3
        // only if disease3Image1 is set. Otherwise it returns false with the list unchanged, as it
        // always does at size 9.
        if (images.size() == 0 && diagnosis.disease1Image1 != null) {
            images.add(diagnosis.disease1Image1);
            images.add(diagnosis.disease1Image2);
            images.add(diagnosis.disease1Image3);
            result = true;
        } else if (images.size() == 3 && diagnosis.disease2Image1 != null) {
            images.add(diagnosis.disease2Image1);
            images.add(diagnosis.disease2Image2);
            images.add(diagnosis.disease2Image3);
            result = true;
        } else if (images.size() == 6 && diagnosis.disease3Image1 != null) {
            images.add(diagnosis.disease3Image1);
            images.add(diagnosis.disease3Image2);
            images.add(diagnosis.disease3Image3);
            result = true;
        }

        // The list is redrawn only when images were added.
        if (result){
            notifyDataSetChanged();
        }

        return result;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        DiseaseViewHolder holder = (DiseaseViewHolder) viewHolder;
        Logger2.d("onBindViewHolder: updating pos: [%s]; selectionPos: [%s]", position, selectedPosition);
        String imageUrl = images.get(position);
        // Picasso shows the hourglass drawable while loading and the error drawable if the URL
        // fails to load.
        RequestCreator creator = Picasso.get().load(imageUrl);
        creator.placeholder(R.drawable.ic_hourglass_empty_48dp);
        creator.error(R.drawable.ic_error_outline_48dp);
        creator.into(holder.imageView, null);

        // Both branches set the background because holders are reused. A row that was highlighted
        // earlier must be reset when it shows another image.
        if (position == selectedPosition) {
            holder.imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_back_rect_accent_trans));
        } else {
            holder.imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_back_rect_transparent_trans));
        }

        // The listener keeps the bind-time position, which is safe only because each selection
        // triggers a full redraw.
        holder.imageView.setOnClickListener(new DiseaseClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate2(parent, R.layout.item_disease, parent, false);
        return new DiseaseViewHolder(view);
    }

    public class DiseaseViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public DiseaseViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.diseaseImgV);
        }
    }


}
