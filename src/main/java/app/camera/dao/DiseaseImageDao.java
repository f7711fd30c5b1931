/*
 * Contract for adding, deleting and clearing diagnosis records, and reading the newest record for
 * an image id.
 */
package app.camera.dao;

import com.caltalio.krishidoctor.data.entity.DiagnosisResult;

public interface DiseaseImageDao {

    void insert(DiagnosisResult record);

    void delete(DiagnosisResult record);

    void clear();

    DiagnosisResult getLatestByImageId(String imageId);

}
