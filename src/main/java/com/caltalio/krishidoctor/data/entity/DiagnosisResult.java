package com.caltalio.krishidoctor.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The sample images of a diagnosis: up to three images for each of the three candidate diseases
 * of the photo whose id is imageId. Table DiseaseImage; its rows go with their CameraImage row.
 */
@Entity(tableName = "DiseaseImage",
        foreignKeys = @ForeignKey(entity = CameraImage.class, parentColumns = "id",
                childColumns = "imageid", onDelete = ForeignKey.CASCADE),
        indices = @Index("imageid"))
public class DiagnosisResult implements Serializable {

    @PrimaryKey
    public long id;

    @ColumnInfo(name = "imageid")
    public String imageId;

    @ColumnInfo(name = "disease1image1")
    public String disease1Image1;

    @ColumnInfo(name = "disease1image2")
    public String disease1Image2;

    @ColumnInfo(name = "disease1image3")
    public String disease1Image3;

    @ColumnInfo(name = "disease2image1")
    public String disease2Image1;

    @ColumnInfo(name = "disease2image2")
    public String disease2Image2;

    @ColumnInfo(name = "disease2image3")
    public String disease2Image3;

    @ColumnInfo(name = "disease3image1")
    public String disease3Image1;

    @ColumnInfo(name = "disease3image2")
    public String disease3Image2;

    @ColumnInfo(name = "disease3image3")
    public String disease3Image3;

    public long createTime;
}
