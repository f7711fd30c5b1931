package com.caltalio.krishidoctor.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One photo and what became of it: upload, diagnosis (three candidate diseases with their
 * probabilities and codes), the confirmed disease and its measures. Table CameraImage; the
 * fields are its columns, as CameraImageDaoImpl binds and reads them. Passed between screens
 * as a Serializable extra.
 */
@Entity(tableName = "CameraImage")
public class CameraImage implements Serializable {

    @PrimaryKey
    @NonNull
    public String id;

    public String path;

    public String remote;

    public String name;

    public String source;

    public int uploaded;

    public int resulted;

    public int rated;

    public String imageName;

    public String crop;

    public String cropName;

    public String languageCode;

    public String packetId;

    public String disease1;

    public int probability1;

    public String diseaseCode1;

    public String disease2;

    public int probability2;

    public String diseaseCode2;

    public String disease3;

    public int probability3;

    public String diseaseCode3;

    public String confirmedDisease;

    public String confirmedDiseaseCode;

    public String controlMeasures;

    public String preventive;

    public String curative;

    public String others;

    public long createTime;

    public long uploadTime;

    public long resultTime;

    public long confirmTime;

    public long imageTime;
}
