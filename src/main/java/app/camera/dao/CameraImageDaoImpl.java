/*
 * Stores, changes and reads CameraImage rows in one SQLite table through Room, and maps every row
 * to a CameraImage object column by column. Writes go through helpers built once in the
 * constructor, which hold the SQL text and the binding of each field to a numbered placeholder;
 * each write runs inside its own transaction on the shared RoomDatabase. Reads run a SELECT, fetch
 * column positions by name and copy each row into a new object, returning a single record, a list,
 * or LiveData that runs its query again whenever the CameraImage table changes. The uploaded and
 * resulted columns, and millisecond times compared against SQLite's clock, decide which rows the
 * filtered queries return. The only state shared across calls is the database and the statement
 * helpers that capture it.
 */
package app.camera.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.caltalio.krishidoctor.data.entity.CameraImage;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implements RecordDao for CameraImage rows. Every method works on the table named CameraImage.
 * The class has no state besides the database and the four statement helpers, so one instance can
 * serve any number of calls as long as the database itself stays open.
 */
public final class CameraImageDaoImpl implements RecordDao {
  /**
   * Database every helper and query runs against. The constructor hands this same instance to each
   * adapter, so writes made through the adapters and reads made through DBUtil.query see the same
   * data and the same transactions.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT text and the binding of the 33 CameraImage fields to its placeholders. It is
   * built once and reused by every insert call, so a change to the column list must be made in
   * both createQuery and bind.
   */
  public final EntityInsertionAdapter<CameraImage> __insertAdapterOfCameraImage;

  /**
   * Deletes one row chosen by its id alone. No other field of the passed record is bound, so a
   * record whose other fields differ from the stored row still deletes that row.
   */
  public final EntityDeletionOrUpdateAdapter<CameraImage> __deleteAdapterOfCameraImage;

  /**
   * Rewrites all 33 columns of the row whose id matches the record's id. It uses a 34th
   * placeholder for the WHERE clause, one more than the insert adapter.
   */
  public final EntityDeletionOrUpdateAdapter<CameraImage> __updateAdapterOfCameraImage;

  /**
   * Parameterless DELETE shared by every deleteAll call. Callers take a compiled statement with
   * acquire and must hand it back with release, so the next caller can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds all four write helpers at once, each capturing __db. Each one supplies its SQL through
   * createQuery, which is called when a statement is compiled, so the text is not run until a
   * write method first uses the helper.
   */
  public CameraImageDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each index passed to the statement must equal that column's 1-based position in the column
    // list returned by createQuery(). A shifted index writes a value into the wrong column without
    // any error.
    this.__insertAdapterOfCameraImage = new EntityInsertionAdapter<CameraImage>(__db) {
      // Runs on each insert with a statement that may have been used before. Every one of the 33
      // placeholders is set on every call, so no value from an earlier record can remain bound for
      // the next one.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CameraImage entity) {
        // String fields that are null are bound through bindNull, and non-null ones through
        // bindString. Binding a null through bindString is never attempted here.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.path == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.path);
        }
        if (entity.remote == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.remote);
        }
        if (entity.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.name);
        }
        if (entity.source == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.source);
        }
        // Primitive fields have no null case, so they are always bound through bindLong. uploaded,
        // resulted and rated go in as whole numbers.
        statement.bindLong(6, entity.uploaded);
        statement.bindLong(7, entity.resulted);
        statement.bindLong(8, entity.rated);
        if (entity.imageName == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.imageName);
        }
        if (entity.crop == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.crop);
        }
        if (entity.cropName == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.cropName);
        }
        if (entity.languageCode == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.languageCode);
        }
        if (entity.packetId == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.packetId);
        }
        if (entity.disease1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.disease1);
        }
        // probability1 sits between disease1 and diseaseCode1 because the column list does, not
        // because the fields are grouped by type. Index 15 must stay matched to the 15th column
        // name in createQuery.
        statement.bindLong(15, entity.probability1);
        if (entity.diseaseCode1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.diseaseCode1);
        }
        if (entity.disease2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.disease2);
        }
        statement.bindLong(18, entity.probability2);
        if (entity.diseaseCode2 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.diseaseCode2);
        }
        if (entity.disease3 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.disease3);
        }
        statement.bindLong(21, entity.probability3);
        if (entity.diseaseCode3 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.diseaseCode3);
        }
        if (entity.confirmedDisease == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.confirmedDisease);
        }
        if (entity.confirmedDiseaseCode == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.confirmedDiseaseCode);
        }
        if (entity.controlMeasures == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.controlMeasures);
        }
        if (entity.preventive == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.preventive);
        }
        if (entity.curative == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.curative);
        }
        if (entity.others == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.others);
        }
        // The five time fields take indexes 29 to 33. getRecords and getPendingOlderThan compare
        // resultTime and uploadTime with the SQLite clock multiplied by 1000, so those filters
        // only line up with real time when the values written here are milliseconds.
        statement.bindLong(29, entity.createTime);
        statement.bindLong(30, entity.uploadTime);
        statement.bindLong(31, entity.resultTime);
        statement.bindLong(32, entity.confirmTime);
        statement.bindLong(33, entity.imageTime);
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT means that a row breaking a constraint declared on the table stops this one
        // statement and undoes its change. The exception leaves insert before
        // setTransactionSuccessful, so the transaction ends without being marked successful.
        // Column order sets each index: crop is the 10th name listed, so entity.crop is bound at
        // 10.
        return "INSERT OR ABORT INTO `CameraImage` (`id`,`path`,`remote`,`name`,`source`,`uploaded`,`resulted`,`rated`,`imageName`,`crop`,`cropName`,`languageCode`,`packetId`,`disease1`,`probability1`,`diseaseCode1`,`disease2`,`probability2`,`diseaseCode2`,`disease3`,`probability3`,`diseaseCode3`,`confirmedDisease`,`confirmedDiseaseCode`,`controlMeasures`,`preventive`,`curative`,`others`,`createTime`,`uploadTime`,`resultTime`,`confirmTime`,`imageTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfCameraImage = new EntityDeletionOrUpdateAdapter<CameraImage>(__db) {
      // Binds only index 1. With a null id the clause becomes id = NULL, which is never true in
      // SQL, so the delete removes no row and raises no error.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CameraImage entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // handle runs this once per record. A row whose id matches nothing in the table leaves the
        // table unchanged.
        return "DELETE FROM `CameraImage` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfCameraImage = new EntityDeletionOrUpdateAdapter<CameraImage>(__db) {
      // Binds indexes 1 to 33 in the same order and with the same null handling as the insert
      // adapter, then binds the id again at 34. Adding a column means adding a binding in both
      // adapters and shifting the WHERE index by one.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CameraImage entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.path == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.path);
        }
        if (entity.remote == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.remote);
        }
        if (entity.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.name);
        }
        if (entity.source == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.source);
        }
        // uploaded, resulted and rated are the status values that markFailed, getLatest,
        // getOldest, getRecords and getPendingOlderThan filter on. An update writes them as well,
        // so an update call also replaces whatever status the stored row had.
        statement.bindLong(6, entity.uploaded);
        statement.bindLong(7, entity.resulted);
        statement.bindLong(8, entity.rated);
        if (entity.imageName == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.imageName);
        }
        if (entity.crop == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.crop);
        }
        if (entity.cropName == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.cropName);
        }
        if (entity.languageCode == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.languageCode);
        }
        if (entity.packetId == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.packetId);
        }
        if (entity.disease1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.disease1);
        }
        statement.bindLong(15, entity.probability1);
        if (entity.diseaseCode1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.diseaseCode1);
        }
        if (entity.disease2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.disease2);
        }
        statement.bindLong(18, entity.probability2);
        if (entity.diseaseCode2 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.diseaseCode2);
        }
        if (entity.disease3 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.disease3);
        }
        statement.bindLong(21, entity.probability3);
        if (entity.diseaseCode3 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.diseaseCode3);
        }
        if (entity.confirmedDisease == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.confirmedDisease);
        }
        if (entity.confirmedDiseaseCode == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.confirmedDiseaseCode);
        }
        if (entity.controlMeasures == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.controlMeasures);
        }
        if (entity.preventive == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.preventive);
        }
        if (entity.curative == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.curative);
        }
        if (entity.others == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.others);
        }
        statement.bindLong(29, entity.createTime);
        statement.bindLong(30, entity.uploadTime);
        statement.bindLong(31, entity.resultTime);
        statement.bindLong(32, entity.confirmTime);
        statement.bindLong(33, entity.imageTime);
        // Index 34 fills the WHERE clause. Both 1 and 34 come from entity.id, so the SET step
        // writes the id back to the value it was found by and the row keeps its key. A null id
        // matches no row, because id = NULL is never true.
        if (entity.id == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.id);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT undoes just this statement when a constraint is broken. When no row has the
        // given id, zero rows change and no exception is thrown, so an update of a missing record
        // passes unnoticed.
        return "UPDATE OR ABORT `CameraImage` SET `id` = ?,`path` = ?,`remote` = ?,`name` = ?,`source` = ?,`uploaded` = ?,`resulted` = ?,`rated` = ?,`imageName` = ?,`crop` = ?,`cropName` = ?,`languageCode` = ?,`packetId` = ?,`disease1` = ?,`probability1` = ?,`diseaseCode1` = ?,`disease2` = ?,`probability2` = ?,`diseaseCode2` = ?,`disease3` = ?,`probability3` = ?,`diseaseCode3` = ?,`confirmedDisease` = ?,`confirmedDiseaseCode` = ?,`controlMeasures` = ?,`preventive` = ?,`curative` = ?,`others` = ?,`createTime` = ?,`uploadTime` = ?,`resultTime` = ?,`confirmTime` = ?,`imageTime` = ? WHERE `id` = ?";
      }
    };
    // The statement has no placeholders, so nothing needs binding between acquire and execute. The
    // same compiled statement can serve every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row goes, whatever its status or time values. getAllLive and
        // observeRecords watch this table through the invalidation tracker, so their queries run
        // again after this delete is committed.
        final String query = "DELETE FROM CameraImage";
        return query;
      }
    };
  }

  /**
   * insert, delete and update share one shape: the two asserts and beginTransaction run before the
   * try, the write and setTransactionSuccessful run inside it, and endTransaction runs in finally.
   * setTransactionSuccessful is reached only when the adapter call returns normally, while
   * endTransaction runs on every path once beginTransaction has returned.
   */
  @Override
  public void insert(final CameraImage record) {
    // Both checks come before beginTransaction, so a call from a context they reject throws
    // without opening a transaction. assertNotMainThread fails on the main thread unless the
    // database was built to allow main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    // When the caller already holds a transaction, this one nests inside it. If the nested one
    // ends without setTransactionSuccessful, the outer transaction is rolled back as a whole when
    // it ends, even if the caller marks it successful.
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped, but endTransaction still runs.
      __insertAdapterOfCameraImage.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same shape as insert, with the delete adapter. The only key is the record's id, so a record
   * obtained from any query here, even a partly filled one, identifies its row as long as its id
   * is set.
   */
  @Override
  public void delete(final CameraImage record) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle returns how many rows it deleted, but that count is not passed on. delete returns
      // the same way whether or not a row matched.
      __deleteAdapterOfCameraImage.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same shape as insert. The whole object is written, so the caller must fill every field it
   * wants to keep, not just the ones it means to change.
   */
  @Override
  public void update(final CameraImage record) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count from handle is dropped. A record whose id is in no
      // row causes no change and no exception.
      __updateAdapterOfCameraImage.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in one transaction. Unlike insert, delete and update, it works through a
   * shared statement from an acquire and release pair rather than through an entity adapter.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction calls. Once the try is entered, it is always
    // handed back through release in finally, after endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Runs the parameterless DELETE. Any exception skips setTransactionSuccessful but still
      // reaches both finally steps.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handing the statement back last keeps it out of the adapter until the surrounding
      // endTransaction has run.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the row with the largest createTime among those whose resulted equals 1, or null when
   * none does. The query has no LIMIT; only the cursor's first row is mapped. When two matching
   * rows share the largest createTime, the SQL does not fix which of them comes first.
   */
  @Override
  public CameraImage getLatest() {
    // The filter value 1 is part of the SQL text rather than a bound argument, which is why the
    // query is acquired below with zero argument slots.
    final String _sql = "SELECT * FROM `CameraImage` WHERE resulted = 1 ORDER BY createTime DESC";
    // RoomSQLiteQuery objects come from a pool and are sized by their argument count. This one
    // must go back through release, which happens in the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT outside any explicit transaction. The trailing false and null ask for no
    // cursor copy and pass no cancellation signal. Because the call is made before the try, a
    // failing query leaves the pooled statement unreleased.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by column name because SELECT * returns the columns in table
      // order. getColumnIndexOrThrow throws when a name is missing, so a table without one of the
      // 33 columns fails here before any field is copied.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "remote");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfResulted = CursorUtil.getColumnIndexOrThrow(_cursor, "resulted");
      final int _cursorIndexOfRated = CursorUtil.getColumnIndexOrThrow(_cursor, "rated");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfPacketId = CursorUtil.getColumnIndexOrThrow(_cursor, "packetId");
      final int _cursorIndexOfDisease1 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease1");
      final int _cursorIndexOfProbability1 = CursorUtil.getColumnIndexOrThrow(_cursor, "probability1");
      final int _cursorIndexOfDiseaseCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseCode1");
      final int _cursorIndexOfDisease2 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease2");
      final int _cursorIndexOfProbability2 = CursorUtil.getColumnIndexOrThrow(_cursor, "probability2");
      final int _cursorIndexOfDiseaseCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseCode2");
      final int _cursorIndexOfDisease3 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease3");
      final int _cursorIndexOfProbability3 = CursorUtil.getColumnIndexOrThrow(_cursor, "probability3");
      final int _cursorIndexOfDiseaseCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseCode3");
      final int _cursorIndexOfConfirmedDisease = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedDisease");
      final int _cursorIndexOfConfirmedDiseaseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedDiseaseCode");
      final int _cursorIndexOfControlMeasures = CursorUtil.getColumnIndexOrThrow(_cursor, "controlMeasures");
      final int _cursorIndexOfPreventive = CursorUtil.getColumnIndexOrThrow(_cursor, "preventive");
      final int _cursorIndexOfCurative = CursorUtil.getColumnIndexOrThrow(_cursor, "curative");
      final int _cursorIndexOfOthers = CursorUtil.getColumnIndexOrThrow(_cursor, "others");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfResultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "resultTime");
      final int _cursorIndexOfConfirmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmTime");
      final int _cursorIndexOfImageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTime");
      // Declared final and assigned on exactly one branch below, so the compiler checks that both
      // the found and the not-found paths set it.
      final CameraImage _result;
      // moveToFirst returns false on an empty result, which leads to the null branch. Callers of
      // getLatest must be ready for null when no row has resulted equal to 1.
      if (_cursor.moveToFirst()) {
        // A fresh object is filled field by field from the first row. Text columns go through
        // isNull so that SQL NULL becomes Java null, while numeric columns are read directly.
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
        // The three status columns are read with getInt, the same way the write adapters bound
        // them with bindLong. A status written through either adapter comes back with the same
        // number here.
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
        // Times are read with getLong, so millisecond values larger than the int range come back
        // whole. The same five columns were bound at indexes 29 to 33 on write.
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.uploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
        _result.resultTime = _cursor.getLong(_cursorIndexOfResultTime);
        _result.confirmTime = _cursor.getLong(_cursorIndexOfConfirmTime);
        _result.imageTime = _cursor.getLong(_cursorIndexOfImageTime);
      } else {
        _result = null;
      }
      // The return statement runs before the finally block, so the object goes out only after the
      // cursor is closed and the statement released. None of the values copied into it depends on
      // the cursor afterward.
      return _result;
    } finally {
      // The cursor is closed first and the pooled statement released second, on both the normal
      // and the exception path. Using _statement after release would reach an object the pool may
      // already have handed to another query.
      _cursor.close();
      _statement.release();
    }
  }

  // Most recently created record with resulted = 2.
  @Override
  public CameraImage getOldest() {
    // Trace: if the rows with resulted equal to 2 have createTime 100 and 200, the descending
    // order puts 200 first and moveToFirst maps that row. With no such rows, the method returns
    // null.
    final String _sql = "SELECT * FROM `CameraImage` WHERE resulted = 2 ORDER BY createTime DESC";
    // Zero argument slots, since the filter value 2 is written into the SQL text. The statement
    // goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "remote");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfResulted = CursorUtil.getColumnIndexOrThrow(_cursor, "resulted");
      final int _cursorIndexOfRated = CursorUtil.getColumnIndexOrThrow(_cursor, "rated");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfPacketId = CursorUtil.getColumnIndexOrThrow(_cursor, "packetId");
      final int _cursorIndexOfDisease1 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease1");
      final int _cursorIndexOfProbability1 = CursorUtil.getColumnIndexOrThrow(_cursor, "probability1");
      final int _cursorIndexOfDiseaseCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseCode1");
      final int _cursorIndexOfDisease2 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease2");
      final int _cursorIndexOfProbability2 = CursorUtil.getColumnIndexOrThrow(_cursor, "probability2");
      final int _cursorIndexOfDiseaseCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseCode2");
      final int _cursorIndexOfDisease3 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease3");
      final int _cursorIndexOfProbability3 = CursorUtil.getColumnIndexOrThrow(_cursor, "probability3");
      final int _cursorIndexOfDiseaseCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseCode3");
      final int _cursorIndexOfConfirmedDisease = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedDisease");
      final int _cursorIndexOfConfirmedDiseaseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedDiseaseCode");
      final int _cursorIndexOfControlMeasures = CursorUtil.getColumnIndexOrThrow(_cursor, "controlMeasures");
      final int _cursorIndexOfPreventive = CursorUtil.getColumnIndexOrThrow(_cursor, "preventive");
      final int _cursorIndexOfCurative = CursorUtil.getColumnIndexOrThrow(_cursor, "curative");
      final int _cursorIndexOfOthers = CursorUtil.getColumnIndexOrThrow(_cursor, "others");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfResultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "resultTime");
      final int _cursorIndexOfConfirmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmTime");
      final int _cursorIndexOfImageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTime");
      final CameraImage _result;
      // Same single-row rule as getLatest: only the first row of the ordered result is copied, and
      // every later row is skipped.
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
   * Returns LiveData whose value is every row, newest createTime first. The query does not run
   * now. It runs in the Callable when the LiveData becomes active, and again each time the
   * invalidation tracker reports a change to the CameraImage table.
   */
  @Override
  public LiveData<List<CameraImage>> getAllLive() {
    // No WHERE and no LIMIT, so every run reads the whole table. The time each run takes grows
    // with the row count.
    final String _sql = "SELECT * FROM `CameraImage` ORDER BY createTime DESC";
    // Acquired once per call to getAllLive and reused by every run of the Callable. It is held
    // until finalize releases it, not returned to the pool after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the tracker which table to watch. false means each run of call is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CameraImage"}, false, new Callable<List<CameraImage>>() {
      @Override
      @Nullable
      public List<CameraImage> call() throws Exception {
        // The same compiled query is executed on each run. No argument is bound, so repeated runs
        // cannot differ in their inputs, only in the table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are fetched again on every run, because each run opens a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "remote");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          final int _cursorIndexOfResulted = CursorUtil.getColumnIndexOrThrow(_cursor, "resulted");
          final int _cursorIndexOfRated = CursorUtil.getColumnIndexOrThrow(_cursor, "rated");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
          final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfPacketId = CursorUtil.getColumnIndexOrThrow(_cursor, "packetId");
          final int _cursorIndexOfDisease1 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease1");
          final int _cursorIndexOfProbability1 = CursorUtil.getColumnIndexOrThrow(_cursor, "probability1");
          final int _cursorIndexOfDiseaseCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseCode1");
          final int _cursorIndexOfDisease2 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease2");
          final int _cursorIndexOfProbability2 = CursorUtil.getColumnIndexOrThrow(_cursor, "probability2");
          final int _cursorIndexOfDiseaseCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseCode2");
          final int _cursorIndexOfDisease3 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease3");
          final int _cursorIndexOfProbability3 = CursorUtil.getColumnIndexOrThrow(_cursor, "probability3");
          final int _cursorIndexOfDiseaseCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseCode3");
          final int _cursorIndexOfConfirmedDisease = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedDisease");
          final int _cursorIndexOfConfirmedDiseaseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedDiseaseCode");
          final int _cursorIndexOfControlMeasures = CursorUtil.getColumnIndexOrThrow(_cursor, "controlMeasures");
          final int _cursorIndexOfPreventive = CursorUtil.getColumnIndexOrThrow(_cursor, "preventive");
          final int _cursorIndexOfCurative = CursorUtil.getColumnIndexOrThrow(_cursor, "curative");
          final int _cursorIndexOfOthers = CursorUtil.getColumnIndexOrThrow(_cursor, "others");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
          final int _cursorIndexOfResultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "resultTime");
          final int _cursorIndexOfConfirmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmTime");
          final int _cursorIndexOfImageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTime");
          // Capacity is set to the cursor's row count. An empty table gives an empty list, never
          // null, even though call is marked @Nullable.
          final List<CameraImage> _result = new ArrayList<CameraImage>(_cursor.getCount());
          // A fresh cursor starts before its first row, so the first moveToNext lands on row one.
          // The loop ends after the last row, leaving the list in the query's descending
          // createTime order.
          while (_cursor.moveToNext()) {
            final CameraImage _item;
            // Each row gets its own object, so the list holds no shared instances. Changing one
            // item never changes another.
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
            // Items are appended in cursor order. For createTime values 300, 200 and 100, the list
            // holds them in that order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays open for the next run
          // and is released in finalize.
          _cursor.close();
        }
      }

      // finalize runs when the garbage collector reclaims the Callable, so the time of the release
      // depends on the collector rather than on the LiveData's observers.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like getAllLive, but capped to the newest limit rows. Trace: with 8 rows and limit 5, the five
   * largest createTime values come back in descending order. A limit of 0 gives an empty list, and
   * SQLite reads a negative LIMIT as no limit, which returns every row.
   */
  @Override
  public LiveData<List<CameraImage>> observeRecords(final int limit) {
    // The LIMIT is a bound placeholder rather than text built into the SQL, so the int argument
    // cannot change the shape of the statement.
    final String _sql = "SELECT * FROM `CameraImage` ORDER BY createTime DESC LIMIT ?";
    // One argument slot, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder numbering starts at 1. The value is bound once here, before the LiveData exists,
    // so every later run uses this same limit. Showing a different count means calling
    // observeRecords again.
    _statement.bindLong(_argIndex, limit);
    // Watches the same table as getAllLive, so any committed insert, update, delete or deleteAll
    // makes this query run again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CameraImage"}, false, new Callable<List<CameraImage>>() {
      @Override
      @Nullable
      public List<CameraImage> call() throws Exception {
        // Each run executes the statement with the limit bound above. No argument is rebound
        // between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "remote");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          final int _cursorIndexOfResulted = CursorUtil.getColumnIndexOrThrow(_cursor, "resulted");
          final int _cursorIndexOfRated = CursorUtil.getColumnIndexOrThrow(_cursor, "rated");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
          final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfPacketId = CursorUtil.getColumnIndexOrThrow(_cursor, "packetId");
          final int _cursorIndexOfDisease1 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease1");
          final int _cursorIndexOfProbability1 = CursorUtil.getColumnIndexOrThrow(_cursor, "probability1");
          final int _cursorIndexOfDiseaseCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseCode1");
          final int _cursorIndexOfDisease2 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease2");
          final int _cursorIndexOfProbability2 = CursorUtil.getColumnIndexOrThrow(_cursor, "probability2");
          final int _cursorIndexOfDiseaseCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseCode2");
          final int _cursorIndexOfDisease3 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease3");
          final int _cursorIndexOfProbability3 = CursorUtil.getColumnIndexOrThrow(_cursor, "probability3");
          final int _cursorIndexOfDiseaseCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseCode3");
          final int _cursorIndexOfConfirmedDisease = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedDisease");
          final int _cursorIndexOfConfirmedDiseaseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedDiseaseCode");
          final int _cursorIndexOfControlMeasures = CursorUtil.getColumnIndexOrThrow(_cursor, "controlMeasures");
          final int _cursorIndexOfPreventive = CursorUtil.getColumnIndexOrThrow(_cursor, "preventive");
          final int _cursorIndexOfCurative = CursorUtil.getColumnIndexOrThrow(_cursor, "curative");
          final int _cursorIndexOfOthers = CursorUtil.getColumnIndexOrThrow(_cursor, "others");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
          final int _cursorIndexOfResultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "resultTime");
          final int _cursorIndexOfConfirmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmTime");
          final int _cursorIndexOfImageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTime");
          // Capacity is the cursor's count, which is at most limit when limit is positive.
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
          // The list is new on every run, so the LiveData sends a new list object for each change
          // rather than changing the old one.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement that holds the bound limit, under the same garbage-collection
      // timing as in getAllLive.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Records with a result whose resultTime lies more than the given number of seconds in the past.
  @Override
  public List<CameraImage> getRecords(final int day) {
    // strftime('%s','now') gives the current Unix time in seconds. Subtracting the argument and
    // multiplying by 1000 gives a millisecond cutoff. Trace: at 2,000,000 seconds with day = 3600,
    // the cutoff is (2,000,000 − 3,600) × 1000 = 1,996,400,000, so a row with resultTime
    // 1,996,399,999 is returned and one at 1,996,400,000 is not, because the comparison is strict.
    final String _sql = "SELECT * FROM `CameraImage` WHERE resulted = 1 AND resultTime < ((strftime('%s','now') - ?) * 1000)";
    // One argument slot for the single placeholder. The status value 1 is written into the SQL
    // text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int widens to long when it is bound. A negative value moves the cutoff into the future,
    // so every row with resulted equal to 1 and a resultTime before that point matches.
    _statement.bindLong(_argIndex, day);
    // Checked before the query runs. This method does not open a transaction, so the check is all
    // that runs before the SELECT.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are fetched once for the whole cursor and then reused for every row in the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "remote");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfResulted = CursorUtil.getColumnIndexOrThrow(_cursor, "resulted");
      final int _cursorIndexOfRated = CursorUtil.getColumnIndexOrThrow(_cursor, "rated");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfPacketId = CursorUtil.getColumnIndexOrThrow(_cursor, "packetId");
      final int _cursorIndexOfDisease1 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease1");
      final int _cursorIndexOfProbability1 = CursorUtil.getColumnIndexOrThrow(_cursor, "probability1");
      final int _cursorIndexOfDiseaseCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseCode1");
      final int _cursorIndexOfDisease2 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease2");
      final int _cursorIndexOfProbability2 = CursorUtil.getColumnIndexOrThrow(_cursor, "probability2");
      final int _cursorIndexOfDiseaseCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseCode2");
      final int _cursorIndexOfDisease3 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease3");
      final int _cursorIndexOfProbability3 = CursorUtil.getColumnIndexOrThrow(_cursor, "probability3");
      final int _cursorIndexOfDiseaseCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseCode3");
      final int _cursorIndexOfConfirmedDisease = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedDisease");
      final int _cursorIndexOfConfirmedDiseaseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedDiseaseCode");
      final int _cursorIndexOfControlMeasures = CursorUtil.getColumnIndexOrThrow(_cursor, "controlMeasures");
      final int _cursorIndexOfPreventive = CursorUtil.getColumnIndexOrThrow(_cursor, "preventive");
      final int _cursorIndexOfCurative = CursorUtil.getColumnIndexOrThrow(_cursor, "curative");
      final int _cursorIndexOfOthers = CursorUtil.getColumnIndexOrThrow(_cursor, "others");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfResultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "resultTime");
      final int _cursorIndexOfConfirmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmTime");
      final int _cursorIndexOfImageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTime");
      // No ORDER BY, so the order of rows in this list is not fixed by the query. An empty match
      // gives an empty list, not null.
      final List<CameraImage> _result = new ArrayList<CameraImage>(_cursor.getCount());
      // Every row that matches is mapped in full, with all 33 fields set, unlike in
      // getPendingOlderThan.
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
      // Returned after the finally block closes the cursor and releases the statement. The objects
      // hold only copied values.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with uploaded equal to 2 and resulted equal to 0 whose uploadTime is older than
   * the given number of seconds. Trace: at 5,000 seconds with seconds = 600, the cutoff is (5,000
   * − 600) × 1000 = 4,400,000 ms, so an uploadTime of 4,399,999 qualifies. markFailed sets
   * uploaded to 0, so a row passed to it no longer matches this query.
   */
  @Override
  public List<CameraImage> getPendingOlderThan(final int seconds) {
    // Both status filters and the time cutoff must all hold. The comparison is strict, so a row
    // exactly at the cutoff is left out.
    final String _sql = "SELECT * FROM `CameraImage` WHERE uploaded = 2 AND resulted = 0 AND uploadTime < ((strftime('%s','now') - ?) * 1000)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound at index 1 directly, without an index variable. The int widens to long, the same as in
    // getRecords.
    _statement.bindLong(1, seconds);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No ORDER BY, so the list order is not fixed. An empty match gives an empty list.
      final List<CameraImage> _result = new ArrayList<CameraImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Only ten fields are copied into each object: id, path, name, source, crop, uploaded,
        // resulted, createTime, uploadTime and imageTime. Every other field keeps the value a
        // newly built CameraImage has.
        final CameraImage _item = new CameraImage();
        // Each column position is fetched by name inside the loop, once for every field of every
        // row, instead of once before the loop. A missing column still throws, but only when the
        // first row is read; an empty result never checks.
        _item.id = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
        _item.path = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "path"));
        _item.name = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name"));
        _item.source = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "source"));
        _item.crop = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "crop"));
        // uploaded and resulted are copied so that callers can see the status values this query
        // filtered on. For every row returned they are 2 and 0.
        _item.uploaded = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded"));
        _item.resulted = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "resulted"));
        // Three of the five time columns are read. resultTime and confirmTime are not among the
        // ten fields copied.
        _item.createTime = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "createTime"));
        _item.uploadTime = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime"));
        _item.imageTime = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "imageTime"));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets uploaded to 0 on the row with the given id and changes nothing else. An id that matches
   * no row changes nothing and raises no error.
   */
  @Override
  public void markFailed(final String id) {
    __db.assertNotSuspendingTransaction();
    // Compiled fresh on each call rather than kept in a shared helper, so the statement belongs to
    // this call alone. It is closed in the finally block.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE `CameraImage` SET uploaded = 0 WHERE id = ?");
    // Bound before the transaction begins. If compiling or binding throws, no transaction has been
    // opened, so there is nothing to end.
    _stmt.bindString(1, id);
    // Opened after the statement is ready. When the caller already holds a transaction, this one
    // nests, following the same rollback rule as in insert.
    __db.beginTransaction();
    try {
      // Returns the number of changed rows, which is not used. It is 0 when the id is absent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the statement is closed, the same order deleteAll uses with
      // its release.
      __db.endTransaction();
      // close is declared to throw IOException. The exception is caught and dropped, so a failing
      // close neither replaces an exception thrown in the try block nor turns a completed update
      // into a failure.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }
}
