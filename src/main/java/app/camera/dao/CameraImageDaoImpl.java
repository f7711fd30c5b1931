package app.camera.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import data.sqlite.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.CameraImage;
import x1.g_2;
import x1.h_2;
import x1.k_2;
import x1.m_2;
import x1.n_2;
import z1.b_2;
import z1.c_2;

/**
 * Maps CameraImage records to the `CameraImage` table. Every write and read here uses the same 33
 * columns in one fixed order. Adding or renaming a column means editing the insert binding, the
 * update binding (and moving its trailing id index past 34), both SQL strings, and each of the
 * five row-reading blocks.
 */
public final class CameraImageDaoImpl implements RecordDao {
  /**
   * Every method goes through this one handle, and all the statement adapters below are built
   * against it.
   */
  public final k_2 __db;

  /**
   * Its bound indexes 1..33 follow the column order in its own SQL string.
   */
  public final h_2<CameraImage> __insertAdapterOfCameraImage;

  public final g_2<CameraImage> __deleteAdapterOfCameraImage;

  /**
   * Binds 34 values: the 33 SET columns, then the id again for the WHERE clause.
   */
  public final g_2<CameraImage> __updateAdapterOfCameraImage;

  /**
   * One statement object that deleteAll() takes and then gives back on every call, so its SQL is
   * fixed and has no parameters.
   */
  public final n_2 __preparedStmtOfDeleteAll;

  public CameraImageDaoImpl(@NonNull final k_2 __db) {
    this.__db = __db;
    // Each index passed to the statement must equal that column's 1-based position in the column
    // list returned by c(). A shifted index writes a value into the wrong column without any
    // error.
    this.__insertAdapterOfCameraImage = new h_2<CameraImage>(__db) {
      @Override
      public void e(@NonNull final e_2 statement, @NonNull final CameraImage entity) {
        // String fields that are null are bound through L, and non-null ones through z. Binding a
        // null through z is never attempted here.
        if (entity.id == null) {
          statement.L(1);
        } else {
          statement.z(1, entity.id);
        }
        if (entity.path == null) {
          statement.L(2);
        } else {
          statement.z(2, entity.path);
        }
        if (entity.remote == null) {
          statement.L(3);
        } else {
          statement.z(3, entity.remote);
        }
        if (entity.name == null) {
          statement.L(4);
        } else {
          statement.z(4, entity.name);
        }
        if (entity.source == null) {
          statement.L(5);
        } else {
          statement.z(5, entity.source);
        }
        // Primitive fields have no null case, so they are always bound through o0. uploaded,
        // resulted and rated go in as whole numbers.
        statement.o0(6, entity.uploaded);
        statement.o0(7, entity.resulted);
        statement.o0(8, entity.rated);
        if (entity.imageName == null) {
          statement.L(9);
        } else {
          statement.z(9, entity.imageName);
        }
        if (entity.crop == null) {
          statement.L(10);
        } else {
          statement.z(10, entity.crop);
        }
        if (entity.cropName == null) {
          statement.L(11);
        } else {
          statement.z(11, entity.cropName);
        }
        if (entity.languageCode == null) {
          statement.L(12);
        } else {
          statement.z(12, entity.languageCode);
        }
        if (entity.packetId == null) {
          statement.L(13);
        } else {
          statement.z(13, entity.packetId);
        }
        if (entity.disease1 == null) {
          statement.L(14);
        } else {
          statement.z(14, entity.disease1);
        }
        // The probabilities are bound as whole numbers and read back with getInt, so a fractional
        // probability would not survive a round trip.
        statement.o0(15, entity.probability1);
        if (entity.diseaseCode1 == null) {
          statement.L(16);
        } else {
          statement.z(16, entity.diseaseCode1);
        }
        if (entity.disease2 == null) {
          statement.L(17);
        } else {
          statement.z(17, entity.disease2);
        }
        statement.o0(18, entity.probability2);
        if (entity.diseaseCode2 == null) {
          statement.L(19);
        } else {
          statement.z(19, entity.diseaseCode2);
        }
        if (entity.disease3 == null) {
          statement.L(20);
        } else {
          statement.z(20, entity.disease3);
        }
        statement.o0(21, entity.probability3);
        if (entity.diseaseCode3 == null) {
          statement.L(22);
        } else {
          statement.z(22, entity.diseaseCode3);
        }
        if (entity.confirmedDisease == null) {
          statement.L(23);
        } else {
          statement.z(23, entity.confirmedDisease);
        }
        if (entity.confirmedDiseaseCode == null) {
          statement.L(24);
        } else {
          statement.z(24, entity.confirmedDiseaseCode);
        }
        if (entity.controlMeasures == null) {
          statement.L(25);
        } else {
          statement.z(25, entity.controlMeasures);
        }
        if (entity.preventive == null) {
          statement.L(26);
        } else {
          statement.z(26, entity.preventive);
        }
        if (entity.curative == null) {
          statement.L(27);
        } else {
          statement.z(27, entity.curative);
        }
        if (entity.others == null) {
          statement.L(28);
        } else {
          statement.z(28, entity.others);
        }
        // The five time fields are longs. getRecords compares resultTime against epoch seconds
        // multiplied by 1000, so resultTime is expected to hold epoch milliseconds.
        statement.o0(29, entity.createTime);
        statement.o0(30, entity.uploadTime);
        statement.o0(31, entity.resultTime);
        statement.o0(32, entity.confirmTime);
        statement.o0(33, entity.imageTime);
      }

      @Override
      @NonNull
      public String c() {
        // With OR ABORT, a row that breaks a uniqueness or other constraint makes this statement
        // fail with an error rather than replace the existing row. The 33 placeholders must match
        // the 33 bound indexes.
        return "INSERT OR ABORT INTO `CameraImage` (`id`,`path`,`remote`,`name`,`source`,`uploaded`,`resulted`,`rated`,`imageName`,`crop`,`cropName`,`languageCode`,`packetId`,`disease1`,`probability1`,`diseaseCode1`,`disease2`,`probability2`,`diseaseCode2`,`disease3`,`probability3`,`diseaseCode3`,`confirmedDisease`,`confirmedDiseaseCode`,`controlMeasures`,`preventive`,`curative`,`others`,`createTime`,`uploadTime`,`resultTime`,`confirmTime`,`imageTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfCameraImage = new g_2<CameraImage>(__db) {
      @Override
      public void e(@NonNull final e_2 statement, @NonNull final CameraImage entity) {
        // A null id binds NULL. In SQL, `id = NULL` is never true, so deleting a record whose id
        // is null removes no rows.
        if (entity.id == null) {
          statement.L(1);
        } else {
          statement.z(1, entity.id);
        }
      }

      @Override
      @NonNull
      public String c() {
        return "DELETE FROM `CameraImage` WHERE `id` = ?";
      }
    };
    // The SET list rewrites every column, the id included. Because the id is bound to the same
    // value at index 34, an update cannot move a row to a new id.
    this.__updateAdapterOfCameraImage = new g_2<CameraImage>(__db) {
      @Override
      public void e(@NonNull final e_2 statement, @NonNull final CameraImage entity) {
        if (entity.id == null) {
          statement.L(1);
        } else {
          statement.z(1, entity.id);
        }
        if (entity.path == null) {
          statement.L(2);
        } else {
          statement.z(2, entity.path);
        }
        if (entity.remote == null) {
          statement.L(3);
        } else {
          statement.z(3, entity.remote);
        }
        if (entity.name == null) {
          statement.L(4);
        } else {
          statement.z(4, entity.name);
        }
        if (entity.source == null) {
          statement.L(5);
        } else {
          statement.z(5, entity.source);
        }
        statement.o0(6, entity.uploaded);
        statement.o0(7, entity.resulted);
        statement.o0(8, entity.rated);
        if (entity.imageName == null) {
          statement.L(9);
        } else {
          statement.z(9, entity.imageName);
        }
        if (entity.crop == null) {
          statement.L(10);
        } else {
          statement.z(10, entity.crop);
        }
        if (entity.cropName == null) {
          statement.L(11);
        } else {
          statement.z(11, entity.cropName);
        }
        if (entity.languageCode == null) {
          statement.L(12);
        } else {
          statement.z(12, entity.languageCode);
        }
        if (entity.packetId == null) {
          statement.L(13);
        } else {
          statement.z(13, entity.packetId);
        }
        if (entity.disease1 == null) {
          statement.L(14);
        } else {
          statement.z(14, entity.disease1);
        }
        statement.o0(15, entity.probability1);
        if (entity.diseaseCode1 == null) {
          statement.L(16);
        } else {
          statement.z(16, entity.diseaseCode1);
        }
        if (entity.disease2 == null) {
          statement.L(17);
        } else {
          statement.z(17, entity.disease2);
        }
        statement.o0(18, entity.probability2);
        if (entity.diseaseCode2 == null) {
          statement.L(19);
        } else {
          statement.z(19, entity.diseaseCode2);
        }
        if (entity.disease3 == null) {
          statement.L(20);
        } else {
          statement.z(20, entity.disease3);
        }
        statement.o0(21, entity.probability3);
        if (entity.diseaseCode3 == null) {
          statement.L(22);
        } else {
          statement.z(22, entity.diseaseCode3);
        }
        if (entity.confirmedDisease == null) {
          statement.L(23);
        } else {
          statement.z(23, entity.confirmedDisease);
        }
        if (entity.confirmedDiseaseCode == null) {
          statement.L(24);
        } else {
          statement.z(24, entity.confirmedDiseaseCode);
        }
        if (entity.controlMeasures == null) {
          statement.L(25);
        } else {
          statement.z(25, entity.controlMeasures);
        }
        if (entity.preventive == null) {
          statement.L(26);
        } else {
          statement.z(26, entity.preventive);
        }
        if (entity.curative == null) {
          statement.L(27);
        } else {
          statement.z(27, entity.curative);
        }
        if (entity.others == null) {
          statement.L(28);
        } else {
          statement.z(28, entity.others);
        }
        statement.o0(29, entity.createTime);
        statement.o0(30, entity.uploadTime);
        statement.o0(31, entity.resultTime);
        statement.o0(32, entity.confirmTime);
        statement.o0(33, entity.imageTime);
        // Index 34 fills the WHERE placeholder, which comes after the 33 SET placeholders. As with
        // delete, a null id matches no row, and the update changes nothing.
        if (entity.id == null) {
          statement.L(34);
        } else {
          statement.z(34, entity.id);
        }
      }

      @Override
      @NonNull
      public String c() {
        // OR ABORT makes a constraint conflict during the update fail the statement instead of
        // resolving it.
        return "UPDATE OR ABORT `CameraImage` SET `id` = ?,`path` = ?,`remote` = ?,`name` = ?,`source` = ?,`uploaded` = ?,`resulted` = ?,`rated` = ?,`imageName` = ?,`crop` = ?,`cropName` = ?,`languageCode` = ?,`packetId` = ?,`disease1` = ?,`probability1` = ?,`diseaseCode1` = ?,`disease2` = ?,`probability2` = ?,`diseaseCode2` = ?,`disease3` = ?,`probability3` = ?,`diseaseCode3` = ?,`confirmedDisease` = ?,`confirmedDiseaseCode` = ?,`controlMeasures` = ?,`preventive` = ?,`curative` = ?,`others` = ?,`createTime` = ?,`uploadTime` = ?,`resultTime` = ?,`confirmTime` = ?,`imageTime` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new n_2(__db) {
      @Override
      @NonNull
      public String c() {
        // With no WHERE clause, this removes every row in the table. An already empty table is not
        // an error.
        final String query = "DELETE FROM CameraImage";
        return query;
      }
    };
  }

  /**
   * insert, delete and update share one shape: b, a and i run before the try, the write and m run
   * inside it, and j runs in finally. m is reached only when the adapter call returns normally,
   * while j runs on every path once i has returned.
   */
  @Override
  public void insert(final CameraImage record) {
    __db.b();
    __db.a();
    __db.i();
    try {
      // If this throws, m is skipped, but j still runs in finally.
      __insertAdapterOfCameraImage.f(record);
      __db.m();
    } finally {
      __db.j();
    }
  }

  @Override
  public void delete(final CameraImage record) {
    __db.b();
    __db.a();
    __db.i();
    try {
      // The count of rows removed is not returned, so deleting a record that is absent or has a
      // null id cannot be told apart from success.
      __deleteAdapterOfCameraImage.f(record);
      __db.m();
    } finally {
      __db.j();
    }
  }

  @Override
  public void update(final CameraImage record) {
    __db.b();
    __db.a();
    __db.i();
    try {
      // As with delete, an update that matches no row is not reported back to the caller.
      __updateAdapterOfCameraImage.f(record);
      __db.m();
    } finally {
      __db.j();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The statement is taken before the transaction calls. Once the try is entered, it is always
    // handed back through d in finally, after j.
    final e_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.a();
    __db.i();
    try {
      // Runs the parameterless DELETE. Any exception skips m but still reaches both finally steps.
      _stmt.E();
      __db.m();
    } finally {
      __db.j();
      // Handing the statement back last keeps it out of the adapter until the surrounding j has
      // run.
      __preparedStmtOfDeleteAll.d(_stmt);
    }
  }

  @Override
  public CameraImage getLatest() {
    // Only rows with resulted = 1 are considered, newest createTime first, and only the first row
    // is read. When several rows share the top createTime, SQLite does not fix which one comes
    // first.
    final String _sql = "SELECT * FROM `CameraImage` WHERE resulted = 1 ORDER BY createTime DESC";
    // The 0 matches the query having no placeholders. The statement is released in finally on
    // every path, including when reading throws.
    final m_2 _statement = m_2.b(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      // Column positions are resolved from the names once, before any row is read. The per-row
      // reads then depend on these names matching the table's columns exactly.
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfPath = b_2.a(_cursor, "path");
      final int _cursorIndexOfRemote = b_2.a(_cursor, "remote");
      final int _cursorIndexOfName = b_2.a(_cursor, "name");
      final int _cursorIndexOfSource = b_2.a(_cursor, "source");
      final int _cursorIndexOfUploaded = b_2.a(_cursor, "uploaded");
      final int _cursorIndexOfResulted = b_2.a(_cursor, "resulted");
      final int _cursorIndexOfRated = b_2.a(_cursor, "rated");
      final int _cursorIndexOfImageName = b_2.a(_cursor, "imageName");
      final int _cursorIndexOfCrop = b_2.a(_cursor, "crop");
      final int _cursorIndexOfCropName = b_2.a(_cursor, "cropName");
      final int _cursorIndexOfLanguageCode = b_2.a(_cursor, "languageCode");
      final int _cursorIndexOfPacketId = b_2.a(_cursor, "packetId");
      final int _cursorIndexOfDisease1 = b_2.a(_cursor, "disease1");
      final int _cursorIndexOfProbability1 = b_2.a(_cursor, "probability1");
      final int _cursorIndexOfDiseaseCode1 = b_2.a(_cursor, "diseaseCode1");
      final int _cursorIndexOfDisease2 = b_2.a(_cursor, "disease2");
      final int _cursorIndexOfProbability2 = b_2.a(_cursor, "probability2");
      final int _cursorIndexOfDiseaseCode2 = b_2.a(_cursor, "diseaseCode2");
      final int _cursorIndexOfDisease3 = b_2.a(_cursor, "disease3");
      final int _cursorIndexOfProbability3 = b_2.a(_cursor, "probability3");
      final int _cursorIndexOfDiseaseCode3 = b_2.a(_cursor, "diseaseCode3");
      final int _cursorIndexOfConfirmedDisease = b_2.a(_cursor, "confirmedDisease");
      final int _cursorIndexOfConfirmedDiseaseCode = b_2.a(_cursor, "confirmedDiseaseCode");
      final int _cursorIndexOfControlMeasures = b_2.a(_cursor, "controlMeasures");
      final int _cursorIndexOfPreventive = b_2.a(_cursor, "preventive");
      final int _cursorIndexOfCurative = b_2.a(_cursor, "curative");
      final int _cursorIndexOfOthers = b_2.a(_cursor, "others");
      final int _cursorIndexOfCreateTime = b_2.a(_cursor, "createTime");
      final int _cursorIndexOfUploadTime = b_2.a(_cursor, "uploadTime");
      final int _cursorIndexOfResultTime = b_2.a(_cursor, "resultTime");
      final int _cursorIndexOfConfirmTime = b_2.a(_cursor, "confirmTime");
      final int _cursorIndexOfImageTime = b_2.a(_cursor, "imageTime");
      final CameraImage _result;
      // Reads at most one row. If no row matches, the method returns null, never an empty record.
      if (_cursor.moveToFirst()) {
        _result = new CameraImage();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _result.path = null;
        } else {
          _result.path = _cursor.getString(_cursorIndexOfPath);
        }
        if (_cursor.isNull(_cursorIndexOfRemote)) {
          _result.remote = null;
        } else {
          _result.remote = _cursor.getString(_cursorIndexOfRemote);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _result.source = null;
        } else {
          _result.source = _cursor.getString(_cursorIndexOfSource);
        }
        // These integer columns are read without an isNull check, because the entity fields are
        // primitives.
        _result.uploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _result.resulted = _cursor.getInt(_cursorIndexOfResulted);
        _result.rated = _cursor.getInt(_cursorIndexOfRated);
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _result.imageName = null;
        } else {
          _result.imageName = _cursor.getString(_cursorIndexOfImageName);
        }
        if (_cursor.isNull(_cursorIndexOfCrop)) {
          _result.crop = null;
        } else {
          _result.crop = _cursor.getString(_cursorIndexOfCrop);
        }
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _result.cropName = null;
        } else {
          _result.cropName = _cursor.getString(_cursorIndexOfCropName);
        }
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _result.languageCode = null;
        } else {
          _result.languageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        if (_cursor.isNull(_cursorIndexOfPacketId)) {
          _result.packetId = null;
        } else {
          _result.packetId = _cursor.getString(_cursorIndexOfPacketId);
        }
        if (_cursor.isNull(_cursorIndexOfDisease1)) {
          _result.disease1 = null;
        } else {
          _result.disease1 = _cursor.getString(_cursorIndexOfDisease1);
        }
        _result.probability1 = _cursor.getInt(_cursorIndexOfProbability1);
        if (_cursor.isNull(_cursorIndexOfDiseaseCode1)) {
          _result.diseaseCode1 = null;
        } else {
          _result.diseaseCode1 = _cursor.getString(_cursorIndexOfDiseaseCode1);
        }
        if (_cursor.isNull(_cursorIndexOfDisease2)) {
          _result.disease2 = null;
        } else {
          _result.disease2 = _cursor.getString(_cursorIndexOfDisease2);
        }
        _result.probability2 = _cursor.getInt(_cursorIndexOfProbability2);
        if (_cursor.isNull(_cursorIndexOfDiseaseCode2)) {
          _result.diseaseCode2 = null;
        } else {
          _result.diseaseCode2 = _cursor.getString(_cursorIndexOfDiseaseCode2);
        }
        if (_cursor.isNull(_cursorIndexOfDisease3)) {
          _result.disease3 = null;
        } else {
          _result.disease3 = _cursor.getString(_cursorIndexOfDisease3);
        }
        _result.probability3 = _cursor.getInt(_cursorIndexOfProbability3);
        if (_cursor.isNull(_cursorIndexOfDiseaseCode3)) {
          _result.diseaseCode3 = null;
        } else {
          _result.diseaseCode3 = _cursor.getString(_cursorIndexOfDiseaseCode3);
        }
        if (_cursor.isNull(_cursorIndexOfConfirmedDisease)) {
          _result.confirmedDisease = null;
        } else {
          _result.confirmedDisease = _cursor.getString(_cursorIndexOfConfirmedDisease);
        }
        if (_cursor.isNull(_cursorIndexOfConfirmedDiseaseCode)) {
          _result.confirmedDiseaseCode = null;
        } else {
          _result.confirmedDiseaseCode = _cursor.getString(_cursorIndexOfConfirmedDiseaseCode);
        }
        if (_cursor.isNull(_cursorIndexOfControlMeasures)) {
          _result.controlMeasures = null;
        } else {
          _result.controlMeasures = _cursor.getString(_cursorIndexOfControlMeasures);
        }
        if (_cursor.isNull(_cursorIndexOfPreventive)) {
          _result.preventive = null;
        } else {
          _result.preventive = _cursor.getString(_cursorIndexOfPreventive);
        }
        if (_cursor.isNull(_cursorIndexOfCurative)) {
          _result.curative = null;
        } else {
          _result.curative = _cursor.getString(_cursorIndexOfCurative);
        }
        if (_cursor.isNull(_cursorIndexOfOthers)) {
          _result.others = null;
        } else {
          _result.others = _cursor.getString(_cursorIndexOfOthers);
        }
        // Times are read back as longs, matching how they were bound.
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.uploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
        _result.resultTime = _cursor.getLong(_cursorIndexOfResultTime);
        _result.confirmTime = _cursor.getLong(_cursorIndexOfConfirmTime);
        _result.imageTime = _cursor.getLong(_cursorIndexOfImageTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when a read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Most recently created record with resulted = 2.
  @Override
  public CameraImage getOldest() {
    // The filter is resulted = 2, and the ordering is still newest createTime first. Only the
    // first row is read, and null is returned when nothing matches.
    final String _sql = "SELECT * FROM `CameraImage` WHERE resulted = 2 ORDER BY createTime DESC";
    final m_2 _statement = m_2.b(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfPath = b_2.a(_cursor, "path");
      final int _cursorIndexOfRemote = b_2.a(_cursor, "remote");
      final int _cursorIndexOfName = b_2.a(_cursor, "name");
      final int _cursorIndexOfSource = b_2.a(_cursor, "source");
      final int _cursorIndexOfUploaded = b_2.a(_cursor, "uploaded");
      final int _cursorIndexOfResulted = b_2.a(_cursor, "resulted");
      final int _cursorIndexOfRated = b_2.a(_cursor, "rated");
      final int _cursorIndexOfImageName = b_2.a(_cursor, "imageName");
      final int _cursorIndexOfCrop = b_2.a(_cursor, "crop");
      final int _cursorIndexOfCropName = b_2.a(_cursor, "cropName");
      final int _cursorIndexOfLanguageCode = b_2.a(_cursor, "languageCode");
      final int _cursorIndexOfPacketId = b_2.a(_cursor, "packetId");
      final int _cursorIndexOfDisease1 = b_2.a(_cursor, "disease1");
      final int _cursorIndexOfProbability1 = b_2.a(_cursor, "probability1");
      final int _cursorIndexOfDiseaseCode1 = b_2.a(_cursor, "diseaseCode1");
      final int _cursorIndexOfDisease2 = b_2.a(_cursor, "disease2");
      final int _cursorIndexOfProbability2 = b_2.a(_cursor, "probability2");
      final int _cursorIndexOfDiseaseCode2 = b_2.a(_cursor, "diseaseCode2");
      final int _cursorIndexOfDisease3 = b_2.a(_cursor, "disease3");
      final int _cursorIndexOfProbability3 = b_2.a(_cursor, "probability3");
      final int _cursorIndexOfDiseaseCode3 = b_2.a(_cursor, "diseaseCode3");
      final int _cursorIndexOfConfirmedDisease = b_2.a(_cursor, "confirmedDisease");
      final int _cursorIndexOfConfirmedDiseaseCode = b_2.a(_cursor, "confirmedDiseaseCode");
      final int _cursorIndexOfControlMeasures = b_2.a(_cursor, "controlMeasures");
      final int _cursorIndexOfPreventive = b_2.a(_cursor, "preventive");
      final int _cursorIndexOfCurative = b_2.a(_cursor, "curative");
      final int _cursorIndexOfOthers = b_2.a(_cursor, "others");
      final int _cursorIndexOfCreateTime = b_2.a(_cursor, "createTime");
      final int _cursorIndexOfUploadTime = b_2.a(_cursor, "uploadTime");
      final int _cursorIndexOfResultTime = b_2.a(_cursor, "resultTime");
      final int _cursorIndexOfConfirmTime = b_2.a(_cursor, "confirmTime");
      final int _cursorIndexOfImageTime = b_2.a(_cursor, "imageTime");
      final CameraImage _result;
      // The same single-row read as getLatest, so callers must handle a null result.
      if (_cursor.moveToFirst()) {
        _result = new CameraImage();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _result.path = null;
        } else {
          _result.path = _cursor.getString(_cursorIndexOfPath);
        }
        if (_cursor.isNull(_cursorIndexOfRemote)) {
          _result.remote = null;
        } else {
          _result.remote = _cursor.getString(_cursorIndexOfRemote);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _result.source = null;
        } else {
          _result.source = _cursor.getString(_cursorIndexOfSource);
        }
        _result.uploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _result.resulted = _cursor.getInt(_cursorIndexOfResulted);
        _result.rated = _cursor.getInt(_cursorIndexOfRated);
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _result.imageName = null;
        } else {
          _result.imageName = _cursor.getString(_cursorIndexOfImageName);
        }
        if (_cursor.isNull(_cursorIndexOfCrop)) {
          _result.crop = null;
        } else {
          _result.crop = _cursor.getString(_cursorIndexOfCrop);
        }
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _result.cropName = null;
        } else {
          _result.cropName = _cursor.getString(_cursorIndexOfCropName);
        }
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _result.languageCode = null;
        } else {
          _result.languageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        if (_cursor.isNull(_cursorIndexOfPacketId)) {
          _result.packetId = null;
        } else {
          _result.packetId = _cursor.getString(_cursorIndexOfPacketId);
        }
        if (_cursor.isNull(_cursorIndexOfDisease1)) {
          _result.disease1 = null;
        } else {
          _result.disease1 = _cursor.getString(_cursorIndexOfDisease1);
        }
        _result.probability1 = _cursor.getInt(_cursorIndexOfProbability1);
        if (_cursor.isNull(_cursorIndexOfDiseaseCode1)) {
          _result.diseaseCode1 = null;
        } else {
          _result.diseaseCode1 = _cursor.getString(_cursorIndexOfDiseaseCode1);
        }
        if (_cursor.isNull(_cursorIndexOfDisease2)) {
          _result.disease2 = null;
        } else {
          _result.disease2 = _cursor.getString(_cursorIndexOfDisease2);
        }
        _result.probability2 = _cursor.getInt(_cursorIndexOfProbability2);
        if (_cursor.isNull(_cursorIndexOfDiseaseCode2)) {
          _result.diseaseCode2 = null;
        } else {
          _result.diseaseCode2 = _cursor.getString(_cursorIndexOfDiseaseCode2);
        }
        if (_cursor.isNull(_cursorIndexOfDisease3)) {
          _result.disease3 = null;
        } else {
          _result.disease3 = _cursor.getString(_cursorIndexOfDisease3);
        }
        _result.probability3 = _cursor.getInt(_cursorIndexOfProbability3);
        if (_cursor.isNull(_cursorIndexOfDiseaseCode3)) {
          _result.diseaseCode3 = null;
        } else {
          _result.diseaseCode3 = _cursor.getString(_cursorIndexOfDiseaseCode3);
        }
        if (_cursor.isNull(_cursorIndexOfConfirmedDisease)) {
          _result.confirmedDisease = null;
        } else {
          _result.confirmedDisease = _cursor.getString(_cursorIndexOfConfirmedDisease);
        }
        if (_cursor.isNull(_cursorIndexOfConfirmedDiseaseCode)) {
          _result.confirmedDiseaseCode = null;
        } else {
          _result.confirmedDiseaseCode = _cursor.getString(_cursorIndexOfConfirmedDiseaseCode);
        }
        if (_cursor.isNull(_cursorIndexOfControlMeasures)) {
          _result.controlMeasures = null;
        } else {
          _result.controlMeasures = _cursor.getString(_cursorIndexOfControlMeasures);
        }
        if (_cursor.isNull(_cursorIndexOfPreventive)) {
          _result.preventive = null;
        } else {
          _result.preventive = _cursor.getString(_cursorIndexOfPreventive);
        }
        if (_cursor.isNull(_cursorIndexOfCurative)) {
          _result.curative = null;
        } else {
          _result.curative = _cursor.getString(_cursorIndexOfCurative);
        }
        if (_cursor.isNull(_cursorIndexOfOthers)) {
          _result.others = null;
        } else {
          _result.others = _cursor.getString(_cursorIndexOfOthers);
        }
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.uploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
        _result.resultTime = _cursor.getLong(_cursorIndexOfResultTime);
        _result.confirmTime = _cursor.getLong(_cursorIndexOfConfirmTime);
        _result.imageTime = _cursor.getLong(_cursorIndexOfImageTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row, newest createTime first. The query body lives in the Callable below, so no
   * row is read at the time of this call.
   */
  @Override
  public LiveData<List<CameraImage>> getAllLive() {
    final String _sql = "SELECT * FROM `CameraImage` ORDER BY createTime DESC";
    // The statement is built once, here, and reused by every run of call(). It is not released
    // after each run.
    final m_2 _statement = m_2.b(_sql, 0);
    // The array names the "CameraImage" table, and the flag passed is false. The query itself runs
    // only when call() is invoked.
    return __db.e.b(new String[] {"CameraImage"}, false, new Callable<List<CameraImage>>() {
      @Override
      @Nullable
      public List<CameraImage> call() throws Exception {
        // Each run opens a fresh cursor over the shared statement and closes it in finally. The
        // statement stays open for later runs.
        final Cursor _cursor = c_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfPath = b_2.a(_cursor, "path");
          final int _cursorIndexOfRemote = b_2.a(_cursor, "remote");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfSource = b_2.a(_cursor, "source");
          final int _cursorIndexOfUploaded = b_2.a(_cursor, "uploaded");
          final int _cursorIndexOfResulted = b_2.a(_cursor, "resulted");
          final int _cursorIndexOfRated = b_2.a(_cursor, "rated");
          final int _cursorIndexOfImageName = b_2.a(_cursor, "imageName");
          final int _cursorIndexOfCrop = b_2.a(_cursor, "crop");
          final int _cursorIndexOfCropName = b_2.a(_cursor, "cropName");
          final int _cursorIndexOfLanguageCode = b_2.a(_cursor, "languageCode");
          final int _cursorIndexOfPacketId = b_2.a(_cursor, "packetId");
          final int _cursorIndexOfDisease1 = b_2.a(_cursor, "disease1");
          final int _cursorIndexOfProbability1 = b_2.a(_cursor, "probability1");
          final int _cursorIndexOfDiseaseCode1 = b_2.a(_cursor, "diseaseCode1");
          final int _cursorIndexOfDisease2 = b_2.a(_cursor, "disease2");
          final int _cursorIndexOfProbability2 = b_2.a(_cursor, "probability2");
          final int _cursorIndexOfDiseaseCode2 = b_2.a(_cursor, "diseaseCode2");
          final int _cursorIndexOfDisease3 = b_2.a(_cursor, "disease3");
          final int _cursorIndexOfProbability3 = b_2.a(_cursor, "probability3");
          final int _cursorIndexOfDiseaseCode3 = b_2.a(_cursor, "diseaseCode3");
          final int _cursorIndexOfConfirmedDisease = b_2.a(_cursor, "confirmedDisease");
          final int _cursorIndexOfConfirmedDiseaseCode = b_2.a(_cursor, "confirmedDiseaseCode");
          final int _cursorIndexOfControlMeasures = b_2.a(_cursor, "controlMeasures");
          final int _cursorIndexOfPreventive = b_2.a(_cursor, "preventive");
          final int _cursorIndexOfCurative = b_2.a(_cursor, "curative");
          final int _cursorIndexOfOthers = b_2.a(_cursor, "others");
          final int _cursorIndexOfCreateTime = b_2.a(_cursor, "createTime");
          final int _cursorIndexOfUploadTime = b_2.a(_cursor, "uploadTime");
          final int _cursorIndexOfResultTime = b_2.a(_cursor, "resultTime");
          final int _cursorIndexOfConfirmTime = b_2.a(_cursor, "confirmTime");
          final int _cursorIndexOfImageTime = b_2.a(_cursor, "imageTime");
          // The list is sized from the row count. An empty table yields an empty list, never null,
          // even though call() is marked @Nullable.
          final List<CameraImage> _result = new ArrayList<CameraImage>(_cursor.getCount());
          // moveToNext on a fresh cursor moves onto the first row, so no row is skipped.
          while (_cursor.moveToNext()) {
            final CameraImage _item;
            _item = new CameraImage();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _item.path = null;
            } else {
              _item.path = _cursor.getString(_cursorIndexOfPath);
            }
            if (_cursor.isNull(_cursorIndexOfRemote)) {
              _item.remote = null;
            } else {
              _item.remote = _cursor.getString(_cursorIndexOfRemote);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _item.source = null;
            } else {
              _item.source = _cursor.getString(_cursorIndexOfSource);
            }
            _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded);
            _item.resulted = _cursor.getInt(_cursorIndexOfResulted);
            _item.rated = _cursor.getInt(_cursorIndexOfRated);
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _item.imageName = null;
            } else {
              _item.imageName = _cursor.getString(_cursorIndexOfImageName);
            }
            if (_cursor.isNull(_cursorIndexOfCrop)) {
              _item.crop = null;
            } else {
              _item.crop = _cursor.getString(_cursorIndexOfCrop);
            }
            if (_cursor.isNull(_cursorIndexOfCropName)) {
              _item.cropName = null;
            } else {
              _item.cropName = _cursor.getString(_cursorIndexOfCropName);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _item.languageCode = null;
            } else {
              _item.languageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            if (_cursor.isNull(_cursorIndexOfPacketId)) {
              _item.packetId = null;
            } else {
              _item.packetId = _cursor.getString(_cursorIndexOfPacketId);
            }
            if (_cursor.isNull(_cursorIndexOfDisease1)) {
              _item.disease1 = null;
            } else {
              _item.disease1 = _cursor.getString(_cursorIndexOfDisease1);
            }
            _item.probability1 = _cursor.getInt(_cursorIndexOfProbability1);
            if (_cursor.isNull(_cursorIndexOfDiseaseCode1)) {
              _item.diseaseCode1 = null;
            } else {
              _item.diseaseCode1 = _cursor.getString(_cursorIndexOfDiseaseCode1);
            }
            if (_cursor.isNull(_cursorIndexOfDisease2)) {
              _item.disease2 = null;
            } else {
              _item.disease2 = _cursor.getString(_cursorIndexOfDisease2);
            }
            _item.probability2 = _cursor.getInt(_cursorIndexOfProbability2);
            if (_cursor.isNull(_cursorIndexOfDiseaseCode2)) {
              _item.diseaseCode2 = null;
            } else {
              _item.diseaseCode2 = _cursor.getString(_cursorIndexOfDiseaseCode2);
            }
            if (_cursor.isNull(_cursorIndexOfDisease3)) {
              _item.disease3 = null;
            } else {
              _item.disease3 = _cursor.getString(_cursorIndexOfDisease3);
            }
            _item.probability3 = _cursor.getInt(_cursorIndexOfProbability3);
            if (_cursor.isNull(_cursorIndexOfDiseaseCode3)) {
              _item.diseaseCode3 = null;
            } else {
              _item.diseaseCode3 = _cursor.getString(_cursorIndexOfDiseaseCode3);
            }
            if (_cursor.isNull(_cursorIndexOfConfirmedDisease)) {
              _item.confirmedDisease = null;
            } else {
              _item.confirmedDisease = _cursor.getString(_cursorIndexOfConfirmedDisease);
            }
            if (_cursor.isNull(_cursorIndexOfConfirmedDiseaseCode)) {
              _item.confirmedDiseaseCode = null;
            } else {
              _item.confirmedDiseaseCode = _cursor.getString(_cursorIndexOfConfirmedDiseaseCode);
            }
            if (_cursor.isNull(_cursorIndexOfControlMeasures)) {
              _item.controlMeasures = null;
            } else {
              _item.controlMeasures = _cursor.getString(_cursorIndexOfControlMeasures);
            }
            if (_cursor.isNull(_cursorIndexOfPreventive)) {
              _item.preventive = null;
            } else {
              _item.preventive = _cursor.getString(_cursorIndexOfPreventive);
            }
            if (_cursor.isNull(_cursorIndexOfCurative)) {
              _item.curative = null;
            } else {
              _item.curative = _cursor.getString(_cursorIndexOfCurative);
            }
            if (_cursor.isNull(_cursorIndexOfOthers)) {
              _item.others = null;
            } else {
              _item.others = _cursor.getString(_cursorIndexOfOthers);
            }
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.uploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
            _item.resultTime = _cursor.getLong(_cursorIndexOfResultTime);
            _item.confirmTime = _cursor.getLong(_cursorIndexOfConfirmTime);
            _item.imageTime = _cursor.getLong(_cursorIndexOfImageTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when this Callable is finalized by the garbage
      // collector, not when a query finishes. Until then, it stays held.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like getAllLive, but capped at limit rows. The limit is bound once when this method is called,
   * so a different limit needs a new call.
   */
  @Override
  public LiveData<List<CameraImage>> observeRecords(final int limit) {
    // LIMIT 0 gives an empty list. In SQLite a negative LIMIT means no cap, so all rows come back.
    final String _sql = "SELECT * FROM `CameraImage` ORDER BY createTime DESC LIMIT ?";
    final m_2 _statement = m_2.b(_sql, 1);
    int _argIndex = 1;
    // This is the only placeholder, at index 1, matching the 1 passed when the statement was
    // built.
    _statement.o0(_argIndex, limit);
    return __db.e.b(new String[] {"CameraImage"}, false, new Callable<List<CameraImage>>() {
      @Override
      @Nullable
      public List<CameraImage> call() throws Exception {
        final Cursor _cursor = c_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfPath = b_2.a(_cursor, "path");
          final int _cursorIndexOfRemote = b_2.a(_cursor, "remote");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfSource = b_2.a(_cursor, "source");
          final int _cursorIndexOfUploaded = b_2.a(_cursor, "uploaded");
          final int _cursorIndexOfResulted = b_2.a(_cursor, "resulted");
          final int _cursorIndexOfRated = b_2.a(_cursor, "rated");
          final int _cursorIndexOfImageName = b_2.a(_cursor, "imageName");
          final int _cursorIndexOfCrop = b_2.a(_cursor, "crop");
          final int _cursorIndexOfCropName = b_2.a(_cursor, "cropName");
          final int _cursorIndexOfLanguageCode = b_2.a(_cursor, "languageCode");
          final int _cursorIndexOfPacketId = b_2.a(_cursor, "packetId");
          final int _cursorIndexOfDisease1 = b_2.a(_cursor, "disease1");
          final int _cursorIndexOfProbability1 = b_2.a(_cursor, "probability1");
          final int _cursorIndexOfDiseaseCode1 = b_2.a(_cursor, "diseaseCode1");
          final int _cursorIndexOfDisease2 = b_2.a(_cursor, "disease2");
          final int _cursorIndexOfProbability2 = b_2.a(_cursor, "probability2");
          final int _cursorIndexOfDiseaseCode2 = b_2.a(_cursor, "diseaseCode2");
          final int _cursorIndexOfDisease3 = b_2.a(_cursor, "disease3");
          final int _cursorIndexOfProbability3 = b_2.a(_cursor, "probability3");
          final int _cursorIndexOfDiseaseCode3 = b_2.a(_cursor, "diseaseCode3");
          final int _cursorIndexOfConfirmedDisease = b_2.a(_cursor, "confirmedDisease");
          final int _cursorIndexOfConfirmedDiseaseCode = b_2.a(_cursor, "confirmedDiseaseCode");
          final int _cursorIndexOfControlMeasures = b_2.a(_cursor, "controlMeasures");
          final int _cursorIndexOfPreventive = b_2.a(_cursor, "preventive");
          final int _cursorIndexOfCurative = b_2.a(_cursor, "curative");
          final int _cursorIndexOfOthers = b_2.a(_cursor, "others");
          final int _cursorIndexOfCreateTime = b_2.a(_cursor, "createTime");
          final int _cursorIndexOfUploadTime = b_2.a(_cursor, "uploadTime");
          final int _cursorIndexOfResultTime = b_2.a(_cursor, "resultTime");
          final int _cursorIndexOfConfirmTime = b_2.a(_cursor, "confirmTime");
          final int _cursorIndexOfImageTime = b_2.a(_cursor, "imageTime");
          // As in getAllLive, the result is a new list on every run and is never null.
          final List<CameraImage> _result = new ArrayList<CameraImage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CameraImage _item;
            _item = new CameraImage();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _item.path = null;
            } else {
              _item.path = _cursor.getString(_cursorIndexOfPath);
            }
            if (_cursor.isNull(_cursorIndexOfRemote)) {
              _item.remote = null;
            } else {
              _item.remote = _cursor.getString(_cursorIndexOfRemote);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _item.source = null;
            } else {
              _item.source = _cursor.getString(_cursorIndexOfSource);
            }
            _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded);
            _item.resulted = _cursor.getInt(_cursorIndexOfResulted);
            _item.rated = _cursor.getInt(_cursorIndexOfRated);
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _item.imageName = null;
            } else {
              _item.imageName = _cursor.getString(_cursorIndexOfImageName);
            }
            if (_cursor.isNull(_cursorIndexOfCrop)) {
              _item.crop = null;
            } else {
              _item.crop = _cursor.getString(_cursorIndexOfCrop);
            }
            if (_cursor.isNull(_cursorIndexOfCropName)) {
              _item.cropName = null;
            } else {
              _item.cropName = _cursor.getString(_cursorIndexOfCropName);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _item.languageCode = null;
            } else {
              _item.languageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            if (_cursor.isNull(_cursorIndexOfPacketId)) {
              _item.packetId = null;
            } else {
              _item.packetId = _cursor.getString(_cursorIndexOfPacketId);
            }
            if (_cursor.isNull(_cursorIndexOfDisease1)) {
              _item.disease1 = null;
            } else {
              _item.disease1 = _cursor.getString(_cursorIndexOfDisease1);
            }
            _item.probability1 = _cursor.getInt(_cursorIndexOfProbability1);
            if (_cursor.isNull(_cursorIndexOfDiseaseCode1)) {
              _item.diseaseCode1 = null;
            } else {
              _item.diseaseCode1 = _cursor.getString(_cursorIndexOfDiseaseCode1);
            }
            if (_cursor.isNull(_cursorIndexOfDisease2)) {
              _item.disease2 = null;
            } else {
              _item.disease2 = _cursor.getString(_cursorIndexOfDisease2);
            }
            _item.probability2 = _cursor.getInt(_cursorIndexOfProbability2);
            if (_cursor.isNull(_cursorIndexOfDiseaseCode2)) {
              _item.diseaseCode2 = null;
            } else {
              _item.diseaseCode2 = _cursor.getString(_cursorIndexOfDiseaseCode2);
            }
            if (_cursor.isNull(_cursorIndexOfDisease3)) {
              _item.disease3 = null;
            } else {
              _item.disease3 = _cursor.getString(_cursorIndexOfDisease3);
            }
            _item.probability3 = _cursor.getInt(_cursorIndexOfProbability3);
            if (_cursor.isNull(_cursorIndexOfDiseaseCode3)) {
              _item.diseaseCode3 = null;
            } else {
              _item.diseaseCode3 = _cursor.getString(_cursorIndexOfDiseaseCode3);
            }
            if (_cursor.isNull(_cursorIndexOfConfirmedDisease)) {
              _item.confirmedDisease = null;
            } else {
              _item.confirmedDisease = _cursor.getString(_cursorIndexOfConfirmedDisease);
            }
            if (_cursor.isNull(_cursorIndexOfConfirmedDiseaseCode)) {
              _item.confirmedDiseaseCode = null;
            } else {
              _item.confirmedDiseaseCode = _cursor.getString(_cursorIndexOfConfirmedDiseaseCode);
            }
            if (_cursor.isNull(_cursorIndexOfControlMeasures)) {
              _item.controlMeasures = null;
            } else {
              _item.controlMeasures = _cursor.getString(_cursorIndexOfControlMeasures);
            }
            if (_cursor.isNull(_cursorIndexOfPreventive)) {
              _item.preventive = null;
            } else {
              _item.preventive = _cursor.getString(_cursorIndexOfPreventive);
            }
            if (_cursor.isNull(_cursorIndexOfCurative)) {
              _item.curative = null;
            } else {
              _item.curative = _cursor.getString(_cursorIndexOfCurative);
            }
            if (_cursor.isNull(_cursorIndexOfOthers)) {
              _item.others = null;
            } else {
              _item.others = _cursor.getString(_cursorIndexOfOthers);
            }
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.uploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
            _item.resultTime = _cursor.getLong(_cursorIndexOfResultTime);
            _item.confirmTime = _cursor.getLong(_cursorIndexOfConfirmTime);
            _item.imageTime = _cursor.getLong(_cursorIndexOfImageTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement, with its bound limit, is held until this Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Records with a result whose resultTime lies more than the given number of seconds in the past.
  @Override
  public List<CameraImage> getRecords(final int day) {
    // strftime('%s','now') gives the current epoch time in seconds (UTC). The bound value is
    // subtracted in seconds, and the difference is scaled to milliseconds. Example: now =
    // 1,000,000 s and a bound value of 86400 give a cutoff of (1,000,000 − 86,400) × 1000 =
    // 913,600,000. Only rows with resultTime below that value are returned.
    final String _sql = "SELECT * FROM `CameraImage` WHERE resulted = 1 AND resultTime < ((strftime('%s','now') - ?) * 1000)";
    // The 1 matches the single placeholder. This query runs immediately and is not observed.
    final m_2 _statement = m_2.b(_sql, 1);
    int _argIndex = 1;
    // The value is bound as-is, so a unit other than seconds shifts the cutoff by that many
    // seconds. A value of 0 selects everything with a result up to now, and a negative value moves
    // the cutoff into the future.
    _statement.o0(_argIndex, day);
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfPath = b_2.a(_cursor, "path");
      final int _cursorIndexOfRemote = b_2.a(_cursor, "remote");
      final int _cursorIndexOfName = b_2.a(_cursor, "name");
      final int _cursorIndexOfSource = b_2.a(_cursor, "source");
      final int _cursorIndexOfUploaded = b_2.a(_cursor, "uploaded");
      final int _cursorIndexOfResulted = b_2.a(_cursor, "resulted");
      final int _cursorIndexOfRated = b_2.a(_cursor, "rated");
      final int _cursorIndexOfImageName = b_2.a(_cursor, "imageName");
      final int _cursorIndexOfCrop = b_2.a(_cursor, "crop");
      final int _cursorIndexOfCropName = b_2.a(_cursor, "cropName");
      final int _cursorIndexOfLanguageCode = b_2.a(_cursor, "languageCode");
      final int _cursorIndexOfPacketId = b_2.a(_cursor, "packetId");
      final int _cursorIndexOfDisease1 = b_2.a(_cursor, "disease1");
      final int _cursorIndexOfProbability1 = b_2.a(_cursor, "probability1");
      final int _cursorIndexOfDiseaseCode1 = b_2.a(_cursor, "diseaseCode1");
      final int _cursorIndexOfDisease2 = b_2.a(_cursor, "disease2");
      final int _cursorIndexOfProbability2 = b_2.a(_cursor, "probability2");
      final int _cursorIndexOfDiseaseCode2 = b_2.a(_cursor, "diseaseCode2");
      final int _cursorIndexOfDisease3 = b_2.a(_cursor, "disease3");
      final int _cursorIndexOfProbability3 = b_2.a(_cursor, "probability3");
      final int _cursorIndexOfDiseaseCode3 = b_2.a(_cursor, "diseaseCode3");
      final int _cursorIndexOfConfirmedDisease = b_2.a(_cursor, "confirmedDisease");
      final int _cursorIndexOfConfirmedDiseaseCode = b_2.a(_cursor, "confirmedDiseaseCode");
      final int _cursorIndexOfControlMeasures = b_2.a(_cursor, "controlMeasures");
      final int _cursorIndexOfPreventive = b_2.a(_cursor, "preventive");
      final int _cursorIndexOfCurative = b_2.a(_cursor, "curative");
      final int _cursorIndexOfOthers = b_2.a(_cursor, "others");
      final int _cursorIndexOfCreateTime = b_2.a(_cursor, "createTime");
      final int _cursorIndexOfUploadTime = b_2.a(_cursor, "uploadTime");
      final int _cursorIndexOfResultTime = b_2.a(_cursor, "resultTime");
      final int _cursorIndexOfConfirmTime = b_2.a(_cursor, "confirmTime");
      final int _cursorIndexOfImageTime = b_2.a(_cursor, "imageTime");
      // An empty match gives an empty list, not null.
      final List<CameraImage> _result = new ArrayList<CameraImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CameraImage _item;
        _item = new CameraImage();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.path = null;
        } else {
          _item.path = _cursor.getString(_cursorIndexOfPath);
        }
        if (_cursor.isNull(_cursorIndexOfRemote)) {
          _item.remote = null;
        } else {
          _item.remote = _cursor.getString(_cursorIndexOfRemote);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfSource);
        }
        _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _item.resulted = _cursor.getInt(_cursorIndexOfResulted);
        _item.rated = _cursor.getInt(_cursorIndexOfRated);
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _item.imageName = null;
        } else {
          _item.imageName = _cursor.getString(_cursorIndexOfImageName);
        }
        if (_cursor.isNull(_cursorIndexOfCrop)) {
          _item.crop = null;
        } else {
          _item.crop = _cursor.getString(_cursorIndexOfCrop);
        }
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _item.cropName = null;
        } else {
          _item.cropName = _cursor.getString(_cursorIndexOfCropName);
        }
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _item.languageCode = null;
        } else {
          _item.languageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        if (_cursor.isNull(_cursorIndexOfPacketId)) {
          _item.packetId = null;
        } else {
          _item.packetId = _cursor.getString(_cursorIndexOfPacketId);
        }
        if (_cursor.isNull(_cursorIndexOfDisease1)) {
          _item.disease1 = null;
        } else {
          _item.disease1 = _cursor.getString(_cursorIndexOfDisease1);
        }
        _item.probability1 = _cursor.getInt(_cursorIndexOfProbability1);
        if (_cursor.isNull(_cursorIndexOfDiseaseCode1)) {
          _item.diseaseCode1 = null;
        } else {
          _item.diseaseCode1 = _cursor.getString(_cursorIndexOfDiseaseCode1);
        }
        if (_cursor.isNull(_cursorIndexOfDisease2)) {
          _item.disease2 = null;
        } else {
          _item.disease2 = _cursor.getString(_cursorIndexOfDisease2);
        }
        _item.probability2 = _cursor.getInt(_cursorIndexOfProbability2);
        if (_cursor.isNull(_cursorIndexOfDiseaseCode2)) {
          _item.diseaseCode2 = null;
        } else {
          _item.diseaseCode2 = _cursor.getString(_cursorIndexOfDiseaseCode2);
        }
        if (_cursor.isNull(_cursorIndexOfDisease3)) {
          _item.disease3 = null;
        } else {
          _item.disease3 = _cursor.getString(_cursorIndexOfDisease3);
        }
        _item.probability3 = _cursor.getInt(_cursorIndexOfProbability3);
        if (_cursor.isNull(_cursorIndexOfDiseaseCode3)) {
          _item.diseaseCode3 = null;
        } else {
          _item.diseaseCode3 = _cursor.getString(_cursorIndexOfDiseaseCode3);
        }
        if (_cursor.isNull(_cursorIndexOfConfirmedDisease)) {
          _item.confirmedDisease = null;
        } else {
          _item.confirmedDisease = _cursor.getString(_cursorIndexOfConfirmedDisease);
        }
        if (_cursor.isNull(_cursorIndexOfConfirmedDiseaseCode)) {
          _item.confirmedDiseaseCode = null;
        } else {
          _item.confirmedDiseaseCode = _cursor.getString(_cursorIndexOfConfirmedDiseaseCode);
        }
        if (_cursor.isNull(_cursorIndexOfControlMeasures)) {
          _item.controlMeasures = null;
        } else {
          _item.controlMeasures = _cursor.getString(_cursorIndexOfControlMeasures);
        }
        if (_cursor.isNull(_cursorIndexOfPreventive)) {
          _item.preventive = null;
        } else {
          _item.preventive = _cursor.getString(_cursorIndexOfPreventive);
        }
        if (_cursor.isNull(_cursorIndexOfCurative)) {
          _item.curative = null;
        } else {
          _item.curative = _cursor.getString(_cursorIndexOfCurative);
        }
        if (_cursor.isNull(_cursorIndexOfOthers)) {
          _item.others = null;
        } else {
          _item.others = _cursor.getString(_cursorIndexOfOthers);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.uploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
        _item.resultTime = _cursor.getLong(_cursorIndexOfResultTime);
        _item.confirmTime = _cursor.getLong(_cursorIndexOfConfirmTime);
        _item.imageTime = _cursor.getLong(_cursorIndexOfImageTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are freed here on every path, unlike in the observed queries,
      // which keep their statement.
      _cursor.close();
      _statement.release();
    }
  }
}
