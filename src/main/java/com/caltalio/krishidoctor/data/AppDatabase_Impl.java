package com.caltalio.krishidoctor.data;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.camera.dao.CameraImageDaoImpl;
import app.camera.dao.DiseaseImageDao;
import app.camera.dao.DiseaseImageDaoImpl;
import app.camera.dao.RecordDao;
import x1.e_2;
import x1.l_2;

import z1.d_2;

/**
 * Class that getDatabase loads by name. Its version, creation SQL and schema check must agree with
 * the migrations in AppDatabase.
 */
public final class AppDatabase_Impl extends AppDatabase {

  public volatile RecordDao _imageDao;

  public volatile DiseaseImageDao _diseaseImageDao;

  @Override
  public b2.b_2 d(final e_2 config) {
    // Schema version 7, the target of the last migration.
    final l_2 _openCallback = new l_2(config, new l_2.a_2(7) {
      @Override
      public void a(b2.a_2 _db) {
        // Creates the version-7 tables on a fresh database. The 33 columns must match the check
        // below and what the migrations from version 1 produce.
        _db.x("CREATE TABLE IF NOT EXISTS `CameraImage` (`id` TEXT NOT NULL, `path` TEXT, `remote` TEXT, `name` TEXT, `source` TEXT, `uploaded` INTEGER NOT NULL, `resulted` INTEGER NOT NULL, `rated` INTEGER NOT NULL, `imageName` TEXT, `crop` TEXT, `cropName` TEXT, `languageCode` TEXT, `packetId` TEXT, `disease1` TEXT, `probability1` INTEGER NOT NULL, `diseaseCode1` TEXT, `disease2` TEXT, `probability2` INTEGER NOT NULL, `diseaseCode2` TEXT, `disease3` TEXT, `probability3` INTEGER NOT NULL, `diseaseCode3` TEXT, `confirmedDisease` TEXT, `confirmedDiseaseCode` TEXT, `controlMeasures` TEXT, `preventive` TEXT, `curative` TEXT, `others` TEXT, `createTime` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `resultTime` INTEGER NOT NULL, `confirmTime` INTEGER NOT NULL, `imageTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ON DELETE CASCADE removes DiseaseImage rows when their CameraImage row is deleted.
        _db.x("CREATE TABLE IF NOT EXISTS `DiseaseImage` (`id` INTEGER NOT NULL, `imageid` TEXT, `disease1image1` TEXT, `disease1image2` TEXT, `disease1image3` TEXT, `disease2image1` TEXT, `disease2image2` TEXT, `disease2image3` TEXT, `disease3image1` TEXT, `disease3image2` TEXT, `disease3image3` TEXT, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`imageid`) REFERENCES `CameraImage`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.x("CREATE INDEX IF NOT EXISTS `index_DiseaseImage_imageid` ON `DiseaseImage` (`imageid`)");
        // The hash stored under id 42 must be the same string as the first hash given to the open
        // callback; change both together.
        _db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37aa07c02b317f1597212f5eaa06a162')");
      }

      @Override
      public l_2.b_2 b(final b2.a_2 _db) {
        // Capacity 33 is the CameraImage column count.
        final HashMap<String, d_2.a_2> _columnsCameraImage = new HashMap<String, d_2.a_2>(33);
        _columnsCameraImage.put("id", new d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsCameraImage.put("path", new d_2.a_2("path", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("remote", new d_2.a_2("remote", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("name", new d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("source", new d_2.a_2("source", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("uploaded", new d_2.a_2("uploaded", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("resulted", new d_2.a_2("resulted", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("rated", new d_2.a_2("rated", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("imageName", new d_2.a_2("imageName", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("crop", new d_2.a_2("crop", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("cropName", new d_2.a_2("cropName", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("languageCode", new d_2.a_2("languageCode", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("packetId", new d_2.a_2("packetId", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("disease1", new d_2.a_2("disease1", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("probability1", new d_2.a_2("probability1", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("diseaseCode1", new d_2.a_2("diseaseCode1", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("disease2", new d_2.a_2("disease2", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("probability2", new d_2.a_2("probability2", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("diseaseCode2", new d_2.a_2("diseaseCode2", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("disease3", new d_2.a_2("disease3", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("probability3", new d_2.a_2("probability3", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("diseaseCode3", new d_2.a_2("diseaseCode3", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("confirmedDisease", new d_2.a_2("confirmedDisease", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("confirmedDiseaseCode", new d_2.a_2("confirmedDiseaseCode", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("controlMeasures", new d_2.a_2("controlMeasures", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("preventive", new d_2.a_2("preventive", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("curative", new d_2.a_2("curative", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("others", new d_2.a_2("others", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("createTime", new d_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("uploadTime", new d_2.a_2("uploadTime", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("resultTime", new d_2.a_2("resultTime", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("confirmTime", new d_2.a_2("confirmTime", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("imageTime", new d_2.a_2("imageTime", "INTEGER", true, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysCameraImage = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesCameraImage = new HashSet<d_2.d_3>(0);
        final d_2 _infoCameraImage = new d_2("CameraImage", _columnsCameraImage, _foreignKeysCameraImage, _indicesCameraImage);
        final d_2 _existingCameraImage = d_2.a(_db, "CameraImage");
        // A mismatch fails with the expected and found descriptions. CameraImage is checked first,
        // so DiseaseImage is not checked when it fails.
        if (!_infoCameraImage.equals(_existingCameraImage)) {
          return new l_2.b_2(false, "CameraImage(com.caltalio.krishidoctor.data.entity.CameraImage).\n"
                  + " Expected:\n" + _infoCameraImage + "\n"
                  + " Found:\n" + _existingCameraImage);
        }
        // Capacity 12 is the DiseaseImage column count.
        final HashMap<String, d_2.a_2> _columnsDiseaseImage = new HashMap<String, d_2.a_2>(12);
        _columnsDiseaseImage.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDiseaseImage.put("imageid", new d_2.a_2("imageid", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease1image1", new d_2.a_2("disease1image1", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease1image2", new d_2.a_2("disease1image2", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease1image3", new d_2.a_2("disease1image3", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease2image1", new d_2.a_2("disease2image1", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease2image2", new d_2.a_2("disease2image2", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease2image3", new d_2.a_2("disease2image3", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease3image1", new d_2.a_2("disease3image1", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease3image2", new d_2.a_2("disease3image2", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease3image3", new d_2.a_2("disease3image3", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("createTime", new d_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysDiseaseImage = new HashSet<d_2.b_2>(1);
        // Must mirror the FOREIGN KEY clause in the creation SQL and in MIGRATION_1_2, including
        // CASCADE on delete.
        _foreignKeysDiseaseImage.add(new d_2.b_2("CameraImage", "CASCADE", "NO ACTION", Arrays.asList("imageid"), Arrays.asList("id")));
        final HashSet<d_2.d_3> _indicesDiseaseImage = new HashSet<d_2.d_3>(1);
        // Must mirror index_DiseaseImage_imageid as created above and in MIGRATION_1_2.
        _indicesDiseaseImage.add(new d_2.d_3("index_DiseaseImage_imageid", false, Arrays.asList("imageid"), Arrays.asList("ASC")));
        final d_2 _infoDiseaseImage = new d_2("DiseaseImage", _columnsDiseaseImage, _foreignKeysDiseaseImage, _indicesDiseaseImage);
        final d_2 _existingDiseaseImage = d_2.a(_db, "DiseaseImage");
        if (!_infoDiseaseImage.equals(_existingDiseaseImage)) {
          return new l_2.b_2(false, "DiseaseImage(com.caltalio.krishidoctor.data.entity.DiseaseImage).\n"
                  + " Expected:\n" + _infoDiseaseImage + "\n"
                  + " Found:\n" + _existingDiseaseImage);
        }
        // Reached only when both tables match.
        return new l_2.b_2(true, null);
      }
    }, "37aa07c02b317f1597212f5eaa06a162", "1e3db07550fede1957a01e3fecf35a26");
    Context context = config.b;
    String name = config.c;
    // A null context is rejected before the open helper is created.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    c2.c_2 factory = (c2.c_2) config.a;
    return new c2.b_2(context, name, _openCallback, false);
  }

  @Override
  public androidx.room.c_2 c() {
    // No shadow tables and no views; only the two listed tables are passed on.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "CameraImage","DiseaseImage");
  }

  @Override
  public List<y1.b_2> e(
      Map<Class<? extends y1.a_2>, y1.a_2> autoMigrationSpecsMap) {
    // Empty, so every upgrade goes through the manual migrations in AppDatabase.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends y1.a_2>> f() {
    // Empty, so getDatabase requires no auto-migration spec.
    final HashSet<Class<? extends y1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends y1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    // Both DAOs map to empty lists, so getDatabase rejects any supplied type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(DiseaseImageDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * The lock-free read serves the common case. The locked re-check makes sure only one DAO is ever
   * created even when threads race on the first call.
   */
  @Override
  public RecordDao imageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new CameraImageDaoImpl(this);
        }
        return _imageDao;
      }
    }
  }

  /**
   * Same lazy creation as imageDao, guarded by the same lock.
   */
  @Override
  public DiseaseImageDao diseaseImageDao() {
    if (_diseaseImageDao != null) {
      return _diseaseImageDao;
    } else {
      synchronized(this) {
        if(_diseaseImageDao == null) {
          _diseaseImageDao = new DiseaseImageDaoImpl(this);
        }
        return _diseaseImageDao;
      }
    }
  }
}
