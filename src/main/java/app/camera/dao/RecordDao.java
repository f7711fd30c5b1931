package app.camera.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Query;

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

    /** Rows still uploading (uploaded = 2, no result) whose upload began more than the given seconds ago. */
    @Query("SELECT * FROM `CameraImage` WHERE uploaded = 2 AND resulted = 0 AND uploadTime < ((strftime('%s','now') - :seconds) * 1000)")
    List<CameraImage> getPendingOlderThan(int seconds);

    /** Puts a row back to "pending upload" (uploaded = 0), so it can be sent again. */
    @Query("UPDATE `CameraImage` SET uploaded = 0 WHERE id = :id")
    void markFailed(String id);

    default void markFailed(CameraImage record) {
        if (record != null) markFailed(record.id);
    }
}
