/*
 * Supplies the concrete version-7 database: the open helper it builds creates both tables on a
 * fresh install, turns on foreign keys and change tracking on every open, and after migrations
 * compares the tables found on disk with the expected shape. The identity hash written into
 * room_master_table at creation is the one handed to the open helper, which compares the two when
 * an existing file is opened. Both DAO accessors create their object on first use and share it
 * afterwards. clearAllTables empties both tables in one transaction before compacting the file.
 */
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
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {

  /**
   * Set lazily by imageDao(); volatile so the unlocked first read in that accessor sees a fully
   * constructed object published by another thread.
   */
  public volatile RecordDao _imageDao;

  public volatile DiseaseImageDao _diseaseImageDao;

  /**
   * Room's builder calls this while building the database; the returned helper opens the file
   * lazily and drives the delegate below on create, upgrade and open.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 7 is the target: a file at a lower version goes through the registered migrations,
    // while a new file at version 0 goes through createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list and constraints must stay in step with onValidateSchema below and with
        // the migrations, since fresh and upgraded files are checked against the same expected
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CameraImage` (`id` TEXT NOT NULL, `path` TEXT, `remote` TEXT, `name` TEXT, `source` TEXT, `uploaded` INTEGER NOT NULL, `resulted` INTEGER NOT NULL, `rated` INTEGER NOT NULL, `imageName` TEXT, `crop` TEXT, `cropName` TEXT, `languageCode` TEXT, `packetId` TEXT, `disease1` TEXT, `probability1` INTEGER NOT NULL, `diseaseCode1` TEXT, `disease2` TEXT, `probability2` INTEGER NOT NULL, `diseaseCode2` TEXT, `disease3` TEXT, `probability3` INTEGER NOT NULL, `diseaseCode3` TEXT, `confirmedDisease` TEXT, `confirmedDiseaseCode` TEXT, `controlMeasures` TEXT, `preventive` TEXT, `curative` TEXT, `others` TEXT, `createTime` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `resultTime` INTEGER NOT NULL, `confirmTime` INTEGER NOT NULL, `imageTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The foreign key removes a row's disease images when its CameraImage row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiseaseImage` (`id` INTEGER NOT NULL, `imageid` TEXT, `disease1image1` TEXT, `disease1image2` TEXT, `disease1image3` TEXT, `disease2image1` TEXT, `disease2image2` TEXT, `disease2image3` TEXT, `disease3image1` TEXT, `disease3image2` TEXT, `disease3image3` TEXT, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`imageid`) REFERENCES `CameraImage`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DiseaseImage_imageid` ON `DiseaseImage` (`imageid`)");
        // The open helper reads the stored hash from this table on later opens; if it differs from
        // the identity hash passed to the helper, the open fails, so this literal and that
        // argument must be changed together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37aa07c02b317f1597212f5eaa06a162')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Reached when the open helper recreates the tables instead of migrating; the registered
        // callbacks are told afterwards so they can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `CameraImage`");
        _db.execSQL("DROP TABLE IF EXISTS `DiseaseImage`");
        // mCallbacks holds the callbacks added to the builder and stays null when none were added,
        // hence the guard here and in the methods below.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before anything else runs, so later steps and callbacks can reach the open
        // connection through the database object.
        mDatabase = _db;
        // SQLite leaves foreign keys off on each new connection; the CASCADE from CameraImage to
        // DiseaseImage needs them on.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change-tracking table and triggers that the LiveData queries listen to.
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before the registered migrations; DBUtil drops any full-text sync triggers found in
        // the file, so the migrations start from tables without them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after migrations; returning false makes the open helper throw with the message
      // built here, so a migration that leaves any column, key or index different is caught before
      // any query runs.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // when not part of it), default value and where the description came from; for example id
        // is TEXT, not null and first in the key, so an upgraded file whose id lost NOT NULL fails
        // the check. The initial capacity matches the 33 columns.
        final HashMap<String, TableInfo.Column> _columnsCameraImage = new HashMap<String, TableInfo.Column>(33);
        _columnsCameraImage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCameraImage.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("remote", new TableInfo.Column("remote", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("resulted", new TableInfo.Column("resulted", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("rated", new TableInfo.Column("rated", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("crop", new TableInfo.Column("crop", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("cropName", new TableInfo.Column("cropName", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("languageCode", new TableInfo.Column("languageCode", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("packetId", new TableInfo.Column("packetId", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("disease1", new TableInfo.Column("disease1", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("probability1", new TableInfo.Column("probability1", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("diseaseCode1", new TableInfo.Column("diseaseCode1", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("disease2", new TableInfo.Column("disease2", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("probability2", new TableInfo.Column("probability2", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("diseaseCode2", new TableInfo.Column("diseaseCode2", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("disease3", new TableInfo.Column("disease3", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("probability3", new TableInfo.Column("probability3", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("diseaseCode3", new TableInfo.Column("diseaseCode3", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("confirmedDisease", new TableInfo.Column("confirmedDisease", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("confirmedDiseaseCode", new TableInfo.Column("confirmedDiseaseCode", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("controlMeasures", new TableInfo.Column("controlMeasures", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("preventive", new TableInfo.Column("preventive", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("curative", new TableInfo.Column("curative", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("others", new TableInfo.Column("others", "TEXT", false, 0, null, 1));
        _columnsCameraImage.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("resultTime", new TableInfo.Column("resultTime", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("confirmTime", new TableInfo.Column("confirmTime", "INTEGER", true, 0, null, 1));
        _columnsCameraImage.put("imageTime", new TableInfo.Column("imageTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCameraImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCameraImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCameraImage = new TableInfo("CameraImage", _columnsCameraImage, _foreignKeysCameraImage, _indicesCameraImage);
        final TableInfo _existingCameraImage = TableInfo.read(_db, "CameraImage");
        if (!_infoCameraImage.equals(_existingCameraImage)) {
          return new RoomOpenHelper.ValidationResult(false, "CameraImage(com.caltalio.krishidoctor.data.entity.CameraImage).\n"
                  + " Expected:\n" + _infoCameraImage + "\n"
                  + " Found:\n" + _existingCameraImage);
        }
        final HashMap<String, TableInfo.Column> _columnsDiseaseImage = new HashMap<String, TableInfo.Column>(12);
        _columnsDiseaseImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDiseaseImage.put("imageid", new TableInfo.Column("imageid", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease1image1", new TableInfo.Column("disease1image1", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease1image2", new TableInfo.Column("disease1image2", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease1image3", new TableInfo.Column("disease1image3", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease2image1", new TableInfo.Column("disease2image1", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease2image2", new TableInfo.Column("disease2image2", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease2image3", new TableInfo.Column("disease2image3", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease3image1", new TableInfo.Column("disease3image1", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease3image2", new TableInfo.Column("disease3image2", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("disease3image3", new TableInfo.Column("disease3image3", "TEXT", false, 0, null, 1));
        _columnsDiseaseImage.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiseaseImage = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are parent table, on-delete action, on-update action, child columns and
        // parent columns; the migration's FOREIGN KEY clause must give the same values to pass.
        _foreignKeysDiseaseImage.add(new TableInfo.ForeignKey("CameraImage", "CASCADE", "NO ACTION", Arrays.asList("imageid"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDiseaseImage = new HashSet<TableInfo.Index>(1);
        // A non-unique index over imageid in ascending order, under the same name used by both the
        // migration and createAllTables.
        _indicesDiseaseImage.add(new TableInfo.Index("index_DiseaseImage_imageid", false, Arrays.asList("imageid"), Arrays.asList("ASC")));
        final TableInfo _infoDiseaseImage = new TableInfo("DiseaseImage", _columnsDiseaseImage, _foreignKeysDiseaseImage, _indicesDiseaseImage);
        final TableInfo _existingDiseaseImage = TableInfo.read(_db, "DiseaseImage");
        if (!_infoDiseaseImage.equals(_existingDiseaseImage)) {
          return new RoomOpenHelper.ValidationResult(false, "DiseaseImage(com.caltalio.krishidoctor.data.entity.DiseaseImage).\n"
                  + " Expected:\n" + _infoDiseaseImage + "\n"
                  + " Found:\n" + _existingDiseaseImage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "37aa07c02b317f1597212f5eaa06a162", "1e3db07550fede1957a01e3fecf35a26");
    // A null name makes the factory's helper open an in-memory database.
    Context context = config.context;
    String name = config.name;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    SupportSQLiteOpenHelper.Factory factory = config.sqliteOpenHelperFactory;
    return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name)
            .callback(_openCallback).build());
  }

  @Override
  public void clearAllTables() {
    // Applies the builder's main-thread policy before any work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks to commit, so deleting CameraImage rows before their
      // DiseaseImage children cannot fail midway; both tables are empty by commit time.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `CameraImage`");
      _db.execSQL("DELETE FROM `DiseaseImage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the deletes succeeded: the full checkpoint copies the write-ahead log
      // into the main file, so that VACUUM can shrink it. SQLite refuses VACUUM inside a
      // transaction, so it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so change notifications are keyed only on the two
    // table names listed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CameraImage","DiseaseImage");
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no automatic migrations; every version step goes through the hand-written
    // migrations registered in getDatabase.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO is listed with no converter classes, so the builder has nothing to require for it.
    _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(DiseaseImageDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: the unlocked read covers the common case, and the second check
   * under the lock stops two threads from each creating a CameraImageDaoImpl.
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

  @Override
  public DiseaseImageDao diseaseImageDao() {
    // Uses the same pattern as imageDao, locking on this database object.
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
