package app.camera.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import com.caltalio.krishidoctor.data.entity.CameraImage;

/**
 * Stored camera image records. The LiveData variants deliver results to observers rather than
 * returning them once.
 */
public interface RecordDao {

    void insert(CameraImage record);

    List<CameraImage> getRecords(int limit);

    LiveData<List<CameraImage>> getAllLive();

    CameraImage getLatest();

    LiveData<List<CameraImage>> observeRecords(int limit);

    void delete(CameraImage record);

    void update(CameraImage record);

    void deleteAll();

    CameraImage getOldest();
}
