package androidx.camera.core;

import androidx.lifecycle.Observer;

import com.caltalio.krishidoctor.data.entity.CameraImage;
import com.caltalio.krishidoctor.ui.history.HistoryActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The history screen's observer: groups the images by the
 * day they were taken, in the order the list gives them, into the screen's adapter.
 */
public final class HistoryListObserver implements Observer<List<CameraImage>> {
    public final HistoryActivity activity;

    public HistoryListObserver(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<CameraImage> images) {
        SimpleDateFormat day = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        Map<String, List<CameraImage>> byDate = new LinkedHashMap<>();
        for (CameraImage image : images) {
            byDate.computeIfAbsent(day.format(new Date(image.createTime)), d -> new ArrayList<>()).add(image);
        }
        activity.historyAdapter.itemsByDate = byDate;
        activity.historyAdapter.dates = new ArrayList<>(byDate.keySet());
        activity.historyAdapter.notifyDataSetChanged();
    }
}
