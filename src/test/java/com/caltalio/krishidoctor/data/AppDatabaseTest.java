package com.caltalio.krishidoctor.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.caltalio.krishidoctor.data.entity.CameraImage;
import com.caltalio.krishidoctor.data.entity.DiagnosisResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.camera.dao.DiseaseImageDao;
import app.camera.dao.RecordDao;

/** The database needs no more of the app than a Context, so a plain Application hosts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
            AppDatabase.INSTANCE = null;
        }
    }

    private static CameraImage record(String id, int resulted, long createTime) {
        CameraImage image = new CameraImage();
        image.id = id;
        image.resulted = resulted;
        image.createTime = createTime;
        image.resultTime = System.currentTimeMillis();
        image.crop = "rice";
        return image;
    }

    @Test
    public void recordsAreWrittenAndQueriedAsTheSqlSelects() {
        RecordDao dao = AppDatabase.getDatabase(context).imageDao();
        long now = System.currentTimeMillis();
        dao.insert(record("a", 1, 100));
        dao.insert(record("b", 1, 300));
        dao.insert(record("c", 2, 200));
        dao.insert(record("d", 2, 400));
        CameraImage old = record("e", 1, 50);
        old.resultTime = now - 2 * 86400 * 1000L;
        dao.insert(old);

        assertEquals("b", dao.getLatest().id);
        assertEquals("d", dao.getOldest().id);
        List<CameraImage> stale = dao.getRecords(86400);
        assertEquals(1, stale.size());
        assertEquals("e", stale.get(0).id);

        dao.delete(dao.getOldest());
        assertEquals("c", dao.getOldest().id);
        CameraImage latest = dao.getLatest();
        latest.resulted = 2;
        latest.controlMeasures = "Spray neem oil";
        dao.update(latest);
        assertEquals("a", dao.getLatest().id);
        CameraImage updated = dao.getOldest();
        assertEquals("b", updated.id);
        assertEquals("Spray neem oil", updated.controlMeasures);
        assertEquals("rice", updated.crop);

        dao.deleteAll();
        assertNull(dao.getLatest());
        assertNull(dao.getOldest());
    }

    @Test
    public void diseaseImagesKeepTheLatestPerImageAndGoWithTheirRecord() {
        AppDatabase db = AppDatabase.getDatabase(context);
        db.imageDao().insert(record("photo", 1, 1));
        DiseaseImageDao dao = db.diseaseImageDao();
        DiagnosisResult first = new DiagnosisResult();
        first.id = 1;
        first.imageId = "photo";
        first.disease1Image1 = "blast.jpg";
        first.createTime = 10;
        DiagnosisResult second = new DiagnosisResult();
        second.id = 2;
        second.imageId = "photo";
        second.disease3Image3 = "rust.jpg";
        second.createTime = 20;
        dao.insert(first);
        dao.insert(second);

        assertEquals("rust.jpg", dao.getLatestByImageId("photo").disease3Image3);
        dao.delete(second);
        assertEquals("blast.jpg", dao.getLatestByImageId("photo").disease1Image1);
        // Deleting the photo's record removes its images (foreign keys are on).
        db.imageDao().delete(db.imageDao().getLatest());
        assertNull(dao.getLatestByImageId("photo"));
        db.imageDao().insert(record("photo", 1, 1));
        dao.insert(second);
        dao.clear();
        assertNull(dao.getLatestByImageId("photo"));
    }

    @Test
    public void liveQueriesSeeLaterInserts() throws InterruptedException {
        RecordDao dao = AppDatabase.getDatabase(context).imageDao();
        dao.insert(record("x", 0, 1));
        LiveData<List<CameraImage>> all = dao.getAllLive();
        LiveData<List<CameraImage>> lastOne = dao.observeRecords(1);
        List<List<CameraImage>> seenAll = new ArrayList<>();
        List<List<CameraImage>> seenLast = new ArrayList<>();
        all.observeForever(seenAll::add);
        lastOne.observeForever(seenLast::add);
        awaitSize(seenAll, 1, 1);

        dao.insert(record("y", 0, 2));
        awaitSize(seenAll, 2, 2);
        awaitSize(seenLast, 1, 2);
        List<CameraImage> rows = seenAll.get(seenAll.size() - 1);
        assertEquals("y", rows.get(0).id);
        assertEquals("y", seenLast.get(seenLast.size() - 1).get(0).id);
    }

    /** Runs the main looper until the last value seen holds rows rows and the id of createTime. */
    private static void awaitSize(List<List<CameraImage>> seen, int rows, long createTime)
            throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!seen.isEmpty()) {
                List<CameraImage> last = seen.get(seen.size() - 1);
                if (last.size() == rows && last.get(0).createTime == createTime) {
                    return;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("LiveData did not deliver " + rows + " rows: " + seen.size());
    }

    @Test
    public void aVersionOneFileOpensAtVersionSevenWithItsRows() {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("AppDB"), null);
        old.execSQL("CREATE TABLE CameraImage (id TEXT NOT NULL, path TEXT, name TEXT, "
                + "uploaded INTEGER NOT NULL, resulted INTEGER NOT NULL, crop TEXT, disease1 TEXT, "
                + "probability1 INTEGER NOT NULL, disease2 TEXT, probability2 INTEGER NOT NULL, "
                + "disease3 TEXT, probability3 INTEGER NOT NULL, preventive TEXT, curative TEXT, "
                + "others TEXT, createTime INTEGER NOT NULL, uploadTime INTEGER NOT NULL, "
                + "resultTime INTEGER NOT NULL, PRIMARY KEY(id))");
        old.execSQL("INSERT INTO CameraImage (id, path, uploaded, resulted, crop, disease1, "
                + "probability1, probability2, probability3, createTime, uploadTime, resultTime) "
                + "VALUES ('old', '/p.jpg', 1, 1, 'wheat', 'Rust', 87, 0, 0, 5, 6, 7)");
        old.setVersion(1);
        old.close();

        AppDatabase db = AppDatabase.getDatabase(context);
        CameraImage kept = db.imageDao().getLatest();
        assertEquals("old", kept.id);
        assertEquals("/p.jpg", kept.path);
        assertEquals("Rust", kept.disease1);
        assertEquals(87, kept.probability1);
        assertEquals(7, kept.resultTime);
        assertNull(kept.packetId);
        assertEquals(7, db.getOpenHelper().getReadableDatabase().getVersion());
        DiagnosisResult images = new DiagnosisResult();
        images.imageId = "old";
        images.disease2Image1 = "rust.jpg";
        db.diseaseImageDao().insert(images);
        assertEquals("rust.jpg", db.diseaseImageDao().getLatestByImageId("old").disease2Image1);
        kept.packetId = "P1";
        db.imageDao().update(kept);
        assertTrue(db.imageDao().getRecords(0).get(0).packetId.equals("P1"));
    }
}
