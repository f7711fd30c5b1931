package app.camera.dao;

import v4.DiagnosisResult;

public interface DiseaseImageDao {

    void insert(DiagnosisResult record);

    void delete(DiagnosisResult record);

    void clear();

    /**
     * The implementation returns the newest row by createTime, or null when none matches.
     */
    DiagnosisResult getLatestByImageId(String imageId);

}
