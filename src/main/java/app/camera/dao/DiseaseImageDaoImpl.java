package app.camera.dao;

import android.database.Cursor;

import data.sqlite.e_2;

import java.util.concurrent.atomic.AtomicBoolean;

import v4.DiagnosisResult;
import x1.g_2;
import x1.h_2;
import x1.k_2;
import x1.m_2;
import x1.n_2;
import z1.b_2;
import z1.c_2;

/**
 * Maps DiagnosisResult to the DiseaseImage table. The column lists, the placeholder numbers and
 * the cursor reads must stay in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiseaseImageDaoImpl implements DiseaseImageDao {
    public final k_2 db;

    public final h_2<DiagnosisResult> insertionAdapter;

    public final g_2<DiagnosisResult> deletionAdapter;

    public final n_2 deleteAllQuery;

    public DiseaseImageDaoImpl(final k_2 database) {
        this.db = database;
        this.insertionAdapter = new h_2<DiagnosisResult>(database) {
            @Override
            public String c() {
                // OR ABORT makes a constraint conflict fail this statement instead of replacing or
                // skipping the row.
                return "INSERT OR ABORT INTO `DiseaseImage` (`id`,`imageid`,`disease1image1`,`disease1image2`,`disease1image3`,`disease2image1`,`disease2image2`,`disease2image3`,`disease3image1`,`disease3image2`,`disease3image3`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final e_2 statement, final DiagnosisResult value) {
                // Placeholders are 1-based and follow the column list: 1 is id, 2 is imageid, 3 to
                // 11 are the nine disease image columns, and 12 is createTime. Reordering a column
                // means renumbering here.
                statement.o0(1, value.id);
                // Each string field picks one of two bind calls by a null check, so a null field
                // never reaches z.
                if (value.imageId == null) {
                    statement.L(2);
                } else {
                    statement.z(2, value.imageId);
                }
                if (value.disease1Image1 == null) {
                    statement.L(3);
                } else {
                    statement.z(3, value.disease1Image1);
                }
                if (value.disease1Image2 == null) {
                    statement.L(4);
                } else {
                    statement.z(4, value.disease1Image2);
                }
                if (value.disease1Image3 == null) {
                    statement.L(5);
                } else {
                    statement.z(5, value.disease1Image3);
                }
                if (value.disease2Image1 == null) {
                    statement.L(6);
                } else {
                    statement.z(6, value.disease2Image1);
                }
                if (value.disease2Image2 == null) {
                    statement.L(7);
                } else {
                    statement.z(7, value.disease2Image2);
                }
                if (value.disease2Image3 == null) {
                    statement.L(8);
                } else {
                    statement.z(8, value.disease2Image3);
                }
                if (value.disease3Image1 == null) {
                    statement.L(9);
                } else {
                    statement.z(9, value.disease3Image1);
                }
                if (value.disease3Image2 == null) {
                    statement.L(10);
                } else {
                    statement.z(10, value.disease3Image2);
                }
                if (value.disease3Image3 == null) {
                    statement.L(11);
                } else {
                    statement.z(11, value.disease3Image3);
                }
                statement.o0(12, value.createTime);
            }
        };
        this.deletionAdapter = new g_2<DiagnosisResult>(database) {
            @Override
            public String c() {
                // Only the id is matched. The other fields of the passed record play no part in
                // the delete.
                return "DELETE FROM `DiseaseImage` WHERE `id` = ?";
            }

            @Override
            public void e(final e_2 statement, final DiagnosisResult value) {
                statement.o0(1, value.id);
            }
        };
        new AtomicBoolean(false);
        this.deleteAllQuery = new n_2(database) {
            @Override
            public String c() {
                // There is no WHERE clause, so every row is removed.
                final String query = "DELETE FROM DiseaseImage";
                return query;
            }
        };
    }

    @Override
    public void insert(final DiagnosisResult record) {
        // db.m() runs only if the write returns without throwing. db.j() sits in finally, so it
        // follows every db.i() call on every path.
        db.b();
        db.a();
        db.i();
        try {
            this.insertionAdapter.f(record);
            db.m();
        } finally {
            db.j();
        }
    }

    @Override
    public void delete(final DiagnosisResult record) {
        db.b();
        db.a();
        db.i();
        try {
            this.deletionAdapter.f(record);
            db.m();
        } finally {
            db.j();
        }
    }

    @Override
    public void clear() {
        db.b();
        // The statement is taken before the transaction starts. It is handed back in finally after
        // db.j(), whether or not the delete succeeded.
        e_2 _stmt = deleteAllQuery.a();
        db.a();
        db.i();
        try {
            _stmt.E();
            db.m();
        } finally {
            db.j();
            deleteAllQuery.d(_stmt);
        }
    }

    @Override
    public DiagnosisResult getLatestByImageId(String imageId) {
        // Only the newest row is returned. When several rows share the top createTime, SQLite may
        // return any one of them.
        final m_2 _statement = m_2.b("SELECT * FROM `DiseaseImage` WHERE imageid = ? ORDER BY createTime DESC LIMIT 1", 1);
        // With a null imageId the query compares imageid = NULL, which matches no row in SQL, so
        // the method returns null.
        if (imageId == null) {
            _statement.L(1);
        } else {
            _statement.z(1, imageId);
        }
        db.b();
        final Cursor _cursor = c_2.a(db, _statement, false, null);
        try {
            // Column positions are looked up by name, so the column order of SELECT * does not
            // matter.
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfImageid = b_2.a(_cursor, "imageid");
            final int _cursorIndexOfDisease1image1 = b_2.a(_cursor, "disease1image1");
            final int _cursorIndexOfDisease1image2 = b_2.a(_cursor, "disease1image2");
            final int _cursorIndexOfDisease1image3 = b_2.a(_cursor, "disease1image3");
            final int _cursorIndexOfDisease2image1 = b_2.a(_cursor, "disease2image1");
            final int _cursorIndexOfDisease2image2 = b_2.a(_cursor, "disease2image2");
            final int _cursorIndexOfDisease2image3 = b_2.a(_cursor, "disease2image3");
            final int _cursorIndexOfDisease3image1 = b_2.a(_cursor, "disease3image1");
            final int _cursorIndexOfDisease3image2 = b_2.a(_cursor, "disease3image2");
            final int _cursorIndexOfDisease3image3 = b_2.a(_cursor, "disease3image3");
            final int _cursorIndexOfCreateTime = b_2.a(_cursor, "createTime");
            final DiagnosisResult _result;
            // An empty result set yields null rather than an empty object.
            if (_cursor.moveToFirst()) {
                _result = new DiagnosisResult();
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
            // The cursor and the statement are released on every path, including when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
