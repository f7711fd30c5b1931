package com.caltalio.krishidoctor.data;

import android.app.ActivityManager;
import android.content.Context;

import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import app.camera.dao.DiseaseImageDao;
import app.camera.dao.RecordDao;
import x1.e_2;
import x1.k_2;
import x1.o_2;

/**
 * Database of the CameraImage and DiseaseImage tables, obtained through getDatabase, with
 * hand-written migrations chaining schema versions 1 to 7.
 */
public abstract class AppDatabase extends k_2 {

    public abstract RecordDao imageDao();
    public abstract DiseaseImageDao diseaseImageDao();

    /**
     * Version 1 to 2 creates DiseaseImage with its index and foreign key. The result must equal
     * what AppDatabase_Impl creates and validates, or opening an upgraded database fails.
     */
    public static final y1.b_2 MIGRATION_1_2 = new y1.b_2(1, 2) {
        @Override
        public void a(b2.a_2 supportDatabase) {
            zi.a_2.b("MIGRATION: %s","[ROOM] Migration: 1 -> 2");
            supportDatabase.x(
                    "CREATE TABLE DiseaseImage (id INTEGER NOT NULL, imageid TEXT, " +
                            "disease1image1 TEXT, disease1image2 TEXT, disease1image3 TEXT, " +
                            "disease2image1 TEXT, disease2image2 TEXT, disease2image3 TEXT, " +
                            "disease3image1 TEXT, disease3image2 TEXT, disease3image3 TEXT, " +
                            "createTime INTEGER NOT NULL, PRIMARY KEY(`id`), " +
                            "FOREIGN KEY(`imageid`) REFERENCES `CameraImage`(`id`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE)"
            );
            supportDatabase.x("CREATE INDEX `index_DiseaseImage_imageid` ON `DiseaseImage` (`imageid`)");
            // SQLite refuses ADD COLUMN ... NOT NULL without a non-null default, so existing rows
            // get 0 here.
            supportDatabase.x("ALTER TABLE 'CameraImage' ADD COLUMN 'confirmTime' INTEGER NOT NULL DEFAULT 0");
            supportDatabase.x("ALTER TABLE 'CameraImage' ADD COLUMN 'confirmedDisease' TEXT");
        }
    };

    /**
     * Adds imageTime (0 for existing rows) and source.
     */
    public static final y1.b_2 MIGRATION_2_3 = new y1.b_2(2, 3) {
        @Override
        public void a(b2.a_2 supportDatabase) {
            zi.a_2.b("MIGRATION: %s","[ROOM] Migration: 2 -> 3");
            supportDatabase.x("ALTER TABLE 'CameraImage' ADD COLUMN 'imageTime' INTEGER NOT NULL DEFAULT 0");
            supportDatabase.x("ALTER TABLE 'CameraImage' ADD COLUMN 'source' TEXT");
        }
    };

    /**
     * Adds rated (0 for existing rows) and remote.
     */
    public static final y1.b_2 MIGRATION_3_4 = new y1.b_2(3, 4) {
        @Override
        public void a(b2.a_2 supportDatabase) {
            zi.a_2.b("MIGRATION: %s","[ROOM] Migration: 3 -> 4");
            supportDatabase.x("ALTER TABLE 'CameraImage' ADD COLUMN 'rated' INTEGER NOT NULL DEFAULT 0");
            supportDatabase.x("ALTER TABLE 'CameraImage' ADD COLUMN 'remote' TEXT");
        }
    };

    /**
     * Adds four nullable text columns; existing rows read null.
     */
    public static final y1.b_2 MIGRATION_4_5 = new y1.b_2(4, 5) {
        @Override
        public void a(b2.a_2 supportDatabase) {
            zi.a_2.b("MIGRATION: %s","[ROOM] Migration: 4 -> 5");
            supportDatabase.x("ALTER TABLE 'CameraImage' ADD COLUMN 'imageName' TEXT");
            supportDatabase.x("ALTER TABLE 'CameraImage' ADD COLUMN 'cropName' TEXT");
            supportDatabase.x("ALTER TABLE 'CameraImage' ADD COLUMN 'languageCode' TEXT");
            supportDatabase.x("ALTER TABLE 'CameraImage' ADD COLUMN 'controlMeasures' TEXT");
        }
    };

    /**
     * Adds three disease codes and the confirmed code; all nullable.
     */
    public static final y1.b_2 MIGRATION_5_6 = new y1.b_2(5, 6) {
        @Override
        public void a(b2.a_2 supportDatabase) {
            zi.a_2.b("MIGRATION: %s","[ROOM] Migration: 5 -> 6");
            supportDatabase.x("ALTER TABLE 'CameraImage' ADD COLUMN 'diseaseCode1' TEXT");
            supportDatabase.x("ALTER TABLE 'CameraImage' ADD COLUMN 'diseaseCode2' TEXT");
            supportDatabase.x("ALTER TABLE 'CameraImage' ADD COLUMN 'diseaseCode3' TEXT");
            supportDatabase.x("ALTER TABLE 'CameraImage' ADD COLUMN 'confirmedDiseaseCode' TEXT");
        }
    };

    /**
     * Last step; 7 must equal the version passed to the open callback in AppDatabase_Impl.
     */
    public static final y1.b_2 MIGRATION_6_7 = new y1.b_2(6, 7) {
        @Override
        public void a(b2.a_2 supportDatabase) {
            zi.a_2.b("MIGRATION: %s","[ROOM] Migration: 6 -> 7");
            supportDatabase.x("ALTER TABLE 'CameraImage' ADD COLUMN 'packetId' TEXT");
        }
    };

    /**
     * Volatile so a thread that sees a non-null INSTANCE sees the assigned object.
     */
    public static volatile AppDatabase INSTANCE;

    /**
     * The first call builds and validates the database; later calls return the cached instance.
     */
    public static AppDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            k_2.a_2 builder = new k_2.a_2<>(context, AppDatabase.class, "AppDB");
            builder.f = true;
            // Every step from 1 to 7 is registered so any older version can upgrade by chaining; a
            // missing step leaves that version with no upgrade path.
            builder.a(MIGRATION_1_2);
            builder.a(MIGRATION_2_3);
            builder.a(MIGRATION_3_4);
            builder.a(MIGRATION_4_5);
            builder.a(MIGRATION_5_6);
            builder.a(MIGRATION_6_7);
            // Checked before the context is used for system services and the configuration.
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            // Fill in whichever of the two executors is missing
            Executor queryExecutor = builder.d;
            // If neither executor is set both get the same default; if only one is set the other
            // reuses it. Either way both are set afterwards.
            if (queryExecutor == null && builder.e == null) {
                builder.d = builder.e = l.a_2.c;
            } else if (queryExecutor != null && builder.e == null) {
                builder.e = queryExecutor;
            } else if (queryExecutor == null) {
                Executor transactionExecutor = builder.e;
                if (transactionExecutor != null) {
                    builder.d = transactionExecutor;
                }
            }
            c2.c_2 factory = new c2.c_2();
            ActivityManager activityManager;
            // Journal mode is 3 when an ActivityManager exists and the device is not low-RAM,
            // otherwise 2; only 3 enables write-ahead logging below.
            e_2 configuration = new e_2(context, "AppDB", factory, builder.g, null, builder.f,
                    (activityManager = (ActivityManager) context.getSystemService("activity")) != null
                    && !activityManager.isLowRamDevice() ? 3 : 2, builder.d, builder.e, null, true, false, null, null, null, null,
                    null, null);
            // Load the generated implementation class by its name
            String packageName = AppDatabase.class.getPackage().getName();
            String canonicalName = AppDatabase.class.getCanonicalName();
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_')
                    + "_Impl";
            Object instance;
            try {
                // Loaded by name, so renaming or moving AppDatabase_Impl fails here with the
                // "cannot find implementation" error.
                instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true, AppDatabase.class.getClassLoader())
                        .newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(android.support.v4.media.a_2.a("cannot find implementation for ")
                        .append(AppDatabase.class.getCanonicalName()).append(". ").append(implName).append(" does not exist")
                        .toString());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(android.support.v4.media.a_2.a("Cannot access the constructor")
                        .append(AppDatabase.class.getCanonicalName()).toString());
            } catch (InstantiationException e) {
                throw new RuntimeException(android.support.v4.media.a_2.a("Failed to create an instance of ")
                        .append(AppDatabase.class.getCanonicalName()).toString());
            }
            k_2 database = (k_2) instance;
            database.d = database.d(configuration);
            // Each required auto-migration spec must match a supplied one. Searching from the end
            // means the last matching instance wins. Here the required set is empty.
            Set requiredSpecs = database.f();
            BitSet usedSpecs = new BitSet();
            Iterator iterator = requiredSpecs.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                int foundIndex = -1;
                if (!hasNext) {
                    break;
                }
                Class specClass = (Class) iterator.next();
                for (int index = configuration.f.size() - 1; index >= 0; index--) {
                    if (specClass.isAssignableFrom(configuration.f.get(index).getClass())) {
                        usedSpecs.set(index);
                        foundIndex = index;
                        break;
                    }
                }
                if (foundIndex < 0) {
                    throw new IllegalArgumentException(android.support.v4.media.a_2.a("A required auto migration spec (")
                            .append(specClass.getCanonicalName()).append(") is missing in the database configuration.")
                            .toString());
                }
                database.h.put(specClass, configuration.f.get(foundIndex));
            }
            // A supplied spec that nothing required is rejected.
            for (int index = configuration.f.size() - 1; index >= 0; index--) {
                if (!usedSpecs.get(index)) {
                    throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                }
            }
            // An auto migration is added only when its key is not already registered, so a
            // manually added migration with that key stays. Here the list is empty.
            for (y1.b_2 migration : database.e(database.h)) {
                if (!Collections.unmodifiableMap(configuration.d.a).containsKey(migration.a)) {
                    configuration.d.a(migration);
                }
            }
            androidx.room.e_2 wrappedHelper = database.n(androidx.room.e_2.class, database.d);
            if (wrappedHelper != null) {
                wrappedHelper.p = configuration;
            }
            if ((x1.c_2) database.n(x1.c_2.class, database.d) != null) {
                Objects.requireNonNull(database.e);
                throw null;
            }
            // Matches the value 3 chosen when the configuration was built.
            boolean writeAheadLogging = configuration.h == 3;
            database.d.setWriteAheadLoggingEnabled(writeAheadLogging);
            database.g = null;
            database.b = configuration.i;
            database.c = new o_2(configuration.j);
            database.f = configuration.g;
            // Each converter a DAO requires must match a supplied one, again the last match
            // winning. Both DAOs require none here, so any supplied converter fails the check
            // below.
            Map converterMap = database.g();
            BitSet usedConverters = new BitSet();
            for (Map.Entry entry : (Set<Map.Entry>) converterMap.entrySet()) {
                Class daoClass = (Class) entry.getKey();
                for (Class converterClass : (List<Class>) entry.getValue()) {
                    int index = configuration.e.size() - 1;
                    while (true) {
                        if (index < 0) {
                            index = -1;
                            break;
                        }
                        if (converterClass.isAssignableFrom(configuration.e.get(index).getClass())) {
                            usedConverters.set(index);
                            break;
                        }
                        index--;
                    }
                    if (index < 0) {
                        throw new IllegalArgumentException("A required type converter (" + converterClass + ") for "
                                + daoClass.getCanonicalName() + " is missing in the database configuration.");
                    }
                    database.m.put(converterClass, configuration.e.get(index));
                }
            }
            for (int index = configuration.e.size() - 1; index >= 0; index--) {
                if (!usedConverters.get(index)) {
                    Object converter = configuration.e.get(index);
                    throw new IllegalArgumentException("Unexpected type converter " + converter
                            + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                }
            }
            // Assigned only after every check passes, so a failed check leaves INSTANCE null and
            // the next call tries again.
            INSTANCE = (AppDatabase) database;
        }
        return INSTANCE;
    }

}
