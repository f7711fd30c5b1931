package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltalio.krishidoctor.data.AppDatabase;
import com.caltalio.krishidoctor.data.entity.CameraImage;

import java.util.List;

/** The stored camera images for the history screen, kept up to date by Room. */
public class HistoryViewModel extends AndroidViewModel {
    public final LiveData<List<CameraImage>> historyLiveData;

    public HistoryViewModel(@NonNull Application application) {
        super(application);
        historyLiveData = AppDatabase.getDatabase(application).imageDao().getAllLive();
    }
}
