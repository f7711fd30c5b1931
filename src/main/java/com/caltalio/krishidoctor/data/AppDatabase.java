/*
 * Declares the Room database over camera image records and their disease images, with one DAO
 * accessor per table and a hand-written migration for each schema step from version 1 to 7.
 * getDatabase lazily builds a single process-wide instance over the file "AppDB" and registers
 * every migration, so an install at any older version is upgraded step by step when the database
 * is first opened. Each migrated schema has to match what the implementing class validates after
 * migrating, or opening fails.
 */
package com.caltalio.krishidoctor.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.camera.dao.DiseaseImageDao;
import app.camera.dao.RecordDao;
import timber.log.Timber;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * The implementing subclass supplies these bodies, and each returns the same DAO object on
     * every call.
     */
    public abstract RecordDao imageDao();
    public abstract DiseaseImageDao diseaseImageDao();

    /**
     * A migration runs only when the stored version equals its start version; Room chains them, so
     * a file at version 4 runs 4→5, 5→6 and 6→7 in that order and then checks the result against
     * the version-7 schema.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase supportDatabase) {
            Timber.d("MIGRATION: %s","[ROOM] Migration: 1 -> 2");
            // The table, its foreign key and its index must match the version-7 definition
            // exactly, because the schema check compares column names, types, nullability, keys
            // and indices.
            supportDatabase.execSQL(
                    "CREATE TABLE DiseaseImage (id INTEGER NOT NULL, imageid TEXT, " +
                            "disease1image1 TEXT, disease1image2 TEXT, disease1image3 TEXT, " +
                            "disease2image1 TEXT, disease2image2 TEXT, disease2image3 TEXT, " +
                            "disease3image1 TEXT, disease3image2 TEXT, disease3image3 TEXT, " +
                            "createTime INTEGER NOT NULL, PRIMARY KEY(`id`), " +
                            "FOREIGN KEY(`imageid`) REFERENCES `CameraImage`(`id`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE)"
            );
            supportDatabase.execSQL("CREATE INDEX `index_DiseaseImage_imageid` ON `DiseaseImage` (`imageid`)");
            // SQLite requires a default when a NOT NULL column is added to a table that may
            // already hold rows, so existing rows get 0 here.
            supportDatabase.execSQL("ALTER TABLE 'CameraImage' ADD COLUMN 'confirmTime' INTEGER NOT NULL DEFAULT 0");
            supportDatabase.execSQL("ALTER TABLE 'CameraImage' ADD COLUMN 'confirmedDisease' TEXT");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase supportDatabase) {
            Timber.d("MIGRATION: %s","[ROOM] Migration: 2 -> 3");
            supportDatabase.execSQL("ALTER TABLE 'CameraImage' ADD COLUMN 'imageTime' INTEGER NOT NULL DEFAULT 0");
            supportDatabase.execSQL("ALTER TABLE 'CameraImage' ADD COLUMN 'source' TEXT");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase supportDatabase) {
            Timber.d("MIGRATION: %s","[ROOM] Migration: 3 -> 4");
            supportDatabase.execSQL("ALTER TABLE 'CameraImage' ADD COLUMN 'rated' INTEGER NOT NULL DEFAULT 0");
            supportDatabase.execSQL("ALTER TABLE 'CameraImage' ADD COLUMN 'remote' TEXT");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase supportDatabase) {
            Timber.d("MIGRATION: %s","[ROOM] Migration: 4 -> 5");
            supportDatabase.execSQL("ALTER TABLE 'CameraImage' ADD COLUMN 'imageName' TEXT");
            supportDatabase.execSQL("ALTER TABLE 'CameraImage' ADD COLUMN 'cropName' TEXT");
            supportDatabase.execSQL("ALTER TABLE 'CameraImage' ADD COLUMN 'languageCode' TEXT");
            supportDatabase.execSQL("ALTER TABLE 'CameraImage' ADD COLUMN 'controlMeasures' TEXT");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase supportDatabase) {
            Timber.d("MIGRATION: %s","[ROOM] Migration: 5 -> 6");
            supportDatabase.execSQL("ALTER TABLE 'CameraImage' ADD COLUMN 'diseaseCode1' TEXT");
            supportDatabase.execSQL("ALTER TABLE 'CameraImage' ADD COLUMN 'diseaseCode2' TEXT");
            supportDatabase.execSQL("ALTER TABLE 'CameraImage' ADD COLUMN 'diseaseCode3' TEXT");
            supportDatabase.execSQL("ALTER TABLE 'CameraImage' ADD COLUMN 'confirmedDiseaseCode' TEXT");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase supportDatabase) {
            Timber.d("MIGRATION: %s","[ROOM] Migration: 6 -> 7");
            supportDatabase.execSQL("ALTER TABLE 'CameraImage' ADD COLUMN 'packetId' TEXT");
        }
    };

    /**
     * Holds the single database once built; it stays null until the first getDatabase call that
     * succeeds.
     */
    public static volatile AppDatabase INSTANCE;

    /**
     * Synchronized so two threads racing on the first call cannot build two databases over the
     * same file; later calls return the cached instance and ignore the context passed in.
     */
    public static synchronized AppDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            // Checked before the builder is given the context.
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "AppDB");
            // Room otherwise throws when a query runs on the main thread; this lifts that check
            // for calls made through this instance.
            builder.allowMainThreadQueries();
            // Every step must be registered: a gap leaves no path from that version to 7, and with
            // no destructive fallback set on this builder, Room then fails to open the database.
            builder.addMigrations(MIGRATION_1_2);
            builder.addMigrations(MIGRATION_2_3);
            builder.addMigrations(MIGRATION_3_4);
            builder.addMigrations(MIGRATION_4_5);
            builder.addMigrations(MIGRATION_5_6);
            builder.addMigrations(MIGRATION_6_7);
            // build() gives both executors the shared I/O executor, uses write-ahead logging unless
            // the device is low on RAM, loads AppDatabase_Impl by name ("cannot find
            // implementation" if it is renamed or moved) and checks that no auto-migration spec or
            // type converter is supplied that the DAOs do not require.
            // Assigned only after build() succeeds, so a failure leaves INSTANCE null and the next
            // call tries again.
            INSTANCE = builder.build();
        }
        return INSTANCE;
    }

}
