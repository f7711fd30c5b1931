/*
 * Implements the diagnosis-record contract on a Room database, using the DiseaseImage table. The
 * constructor builds three reusable statement helpers over one database: an insert of all twelve
 * columns, a delete keyed by id, and a delete of every row. Each write method first asserts it is
 * off the main thread, then runs its helper inside its own transaction. The read method binds one
 * image id, maps at most one row back into a DiagnosisResult, and then closes its cursor and
 * releases its query.
 */
package app.camera.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import com.caltalio.krishidoctor.data.entity.DiagnosisResult;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiseaseImageDaoImpl implements DiseaseImageDao {
    // Database that every helper and transaction in this class works against, as passed to the
    // constructor.
    public final RoomDatabase db;

    // Insert helper whose bind step fills twelve placeholders in the column order of its SQL.
    public final EntityInsertionAdapter<DiagnosisResult> insertionAdapter;

    // Delete helper that matches rows by the id column alone.
    public final EntityDeletionOrUpdateAdapter<DiagnosisResult> deletionAdapter;

    // Shared statement that removes every DiseaseImage row; it must be acquired before use and
    // released afterwards, as clear does.
    public final SharedSQLiteStatement deleteAllQuery;

    // Only builds the helpers and runs no SQL; each helper stays tied to the passed database.
    public DiseaseImageDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<DiagnosisResult>(database) {
            @Override
            public String createQuery() {
                // With OR ABORT, a clash with a unique or primary key constraint makes this
                // statement fail rather than replace the stored row.
                return "INSERT OR ABORT INTO `DiseaseImage` (`id`,`imageid`,`disease1image1`,`disease1image2`,`disease1image3`,`disease2image1`,`disease2image2`,`disease2image3`,`disease3image1`,`disease3image2`,`disease3image3`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final DiagnosisResult value) {
                // Placeholders are 1-based and follow the column list: 1 is id, 2 is imageid, 3 to
                // 11 are the nine image strings in disease-then-image order, and 12 is createTime.
                // Reordering columns in the SQL needs the same change here.
                statement.bindLong(1, value.id);
                // Each string field picks one of two bind calls by a null check, so a null field
                // never reaches bindString.
                if (value.imageId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.imageId);
                }
                if (value.disease1Image1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.disease1Image1);
                }
                if (value.disease1Image2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.disease1Image2);
                }
                if (value.disease1Image3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.disease1Image3);
                }
                if (value.disease2Image1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.disease2Image1);
                }
                if (value.disease2Image2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.disease2Image2);
                }
                if (value.disease2Image3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.disease2Image3);
                }
                if (value.disease3Image1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.disease3Image1);
                }
                if (value.disease3Image2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.disease3Image2);
                }
                if (value.disease3Image3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.disease3Image3);
                }
                // createTime is bound as a long, and getLatestByImageId sorts on this column to
                // pick the newest row.
                statement.bindLong(12, value.createTime);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DiagnosisResult>(database) {
            @Override
            public String createQuery() {
                // Only the id decides which row goes, so other fields of the passed record need
                // not match what is stored; an id with no row deletes nothing.
                return "DELETE FROM `DiseaseImage` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final DiagnosisResult value) {
                statement.bindLong(1, value.id);
            }
        };
        new AtomicBoolean(false);
        this.deleteAllQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so rows for every image id are removed.
                final String query = "DELETE FROM DiseaseImage";
                return query;
            }
        };
    }

    // If the insert throws, the transaction ends without being marked successful, so the write is
    // rolled back and the exception reaches the caller.
    @Override
    public void insert(final DiagnosisResult record) {
        // db.setTransactionSuccessful() runs only if the write returns without throwing.
        // db.endTransaction() sits in finally, so it follows every db.beginTransaction() call on
        // every path.
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            this.insertionAdapter.insert(record);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Uses the same transaction pattern as insert; handle binds only the record's id and runs the
    // delete, and the count of affected rows is dropped.
    @Override
    public void delete(final DiagnosisResult record) {
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            this.deletionAdapter.handle(record);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Empties the whole table in one transaction, reusing the shared statement across calls
    // through acquire and release.
    @Override
    public void clear() {
        db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction starts. It is handed back in finally after
        // db.endTransaction(), whether or not the delete succeeded.
        SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // The number of deleted rows is ignored, so clearing an already empty table is not an
            // error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllQuery.release(_stmt);
        }
    }

    @Override
    public DiagnosisResult getLatestByImageId(String imageId) {
        // Pooled query with one argument; ORDER BY createTime DESC LIMIT 1 keeps only the newest
        // row for the id. Example: two rows for one id, with createTime 100 and 250, return the
        // 250 row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `DiseaseImage` WHERE imageid = ? ORDER BY createTime DESC LIMIT 1", 1);
        // A null id binds SQL NULL, and imageid = NULL is never true in SQL, so this case finds no
        // row and the method returns null.
        if (imageId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, imageId);
        }
        db.assertNotSuspendingTransaction();
        // The finally block below closes this cursor and releases the query, even when mapping a
        // row throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Columns are found by name, so the mapping does not depend on the column order of
            // SELECT *; a missing column throws instead of giving an index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImageid = CursorUtil.getColumnIndexOrThrow(_cursor, "imageid");
            final int _cursorIndexOfDisease1image1 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease1image1");
            final int _cursorIndexOfDisease1image2 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease1image2");
            final int _cursorIndexOfDisease1image3 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease1image3");
            final int _cursorIndexOfDisease2image1 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease2image1");
            final int _cursorIndexOfDisease2image2 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease2image2");
            final int _cursorIndexOfDisease2image3 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease2image3");
            final int _cursorIndexOfDisease3image1 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease3image1");
            final int _cursorIndexOfDisease3image2 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease3image2");
            final int _cursorIndexOfDisease3image3 = CursorUtil.getColumnIndexOrThrow(_cursor, "disease3image3");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final DiagnosisResult _result;
            // moveToFirst is false on an empty result, which leads to a null return rather than an
            // exception.
            if (_cursor.moveToFirst()) {
                _result = new DiagnosisResult();
                // id and createTime are read as longs with no null check, while each text column
                // is checked with isNull first so SQL NULL becomes a Java null.
                _result.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfImageid)) {
                    _result.imageId = null;
                } else {
                    _result.imageId = _cursor.getString(_cursorIndexOfImageid);
                }
                if (_cursor.isNull(_cursorIndexOfDisease1image1)) {
                    _result.disease1Image1 = null;
                } else {
                    _result.disease1Image1 = _cursor.getString(_cursorIndexOfDisease1image1);
                }
                if (_cursor.isNull(_cursorIndexOfDisease1image2)) {
                    _result.disease1Image2 = null;
                } else {
                    _result.disease1Image2 = _cursor.getString(_cursorIndexOfDisease1image2);
                }
                if (_cursor.isNull(_cursorIndexOfDisease1image3)) {
                    _result.disease1Image3 = null;
                } else {
                    _result.disease1Image3 = _cursor.getString(_cursorIndexOfDisease1image3);
                }
                if (_cursor.isNull(_cursorIndexOfDisease2image1)) {
                    _result.disease2Image1 = null;
                } else {
                    _result.disease2Image1 = _cursor.getString(_cursorIndexOfDisease2image1);
                }
                if (_cursor.isNull(_cursorIndexOfDisease2image2)) {
                    _result.disease2Image2 = null;
                } else {
                    _result.disease2Image2 = _cursor.getString(_cursorIndexOfDisease2image2);
                }
                if (_cursor.isNull(_cursorIndexOfDisease2image3)) {
                    _result.disease2Image3 = null;
                } else {
                    _result.disease2Image3 = _cursor.getString(_cursorIndexOfDisease2image3);
                }
                if (_cursor.isNull(_cursorIndexOfDisease3image1)) {
                    _result.disease3Image1 = null;
                } else {
                    _result.disease3Image1 = _cursor.getString(_cursorIndexOfDisease3image1);
                }
                if (_cursor.isNull(_cursorIndexOfDisease3image2)) {
                    _result.disease3Image2 = null;
                } else {
                    _result.disease3Image2 = _cursor.getString(_cursorIndexOfDisease3image2);
                }
                if (_cursor.isNull(_cursorIndexOfDisease3image3)) {
                    _result.disease3Image3 = null;
                } else {
                    _result.disease3Image3 = _cursor.getString(_cursorIndexOfDisease3image3);
                }
                _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
