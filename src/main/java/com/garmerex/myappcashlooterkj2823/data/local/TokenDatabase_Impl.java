/*
 * Builds and opens the SQLite file behind the Token table and hands out one shared TokenDao.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks create, drop, open and validate
 * the schema, and Room calls them as the file is made, opened or migrated. The open callback
 * stores the live database and starts the invalidation tracker, which watches only Token.
 * getTokenDao lazily builds the DAO once per database instance.
 */
package com.garmerex.myappcashlooterkj2823.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database Room builds for TokenDatabase (Room's processor does not run on this build, so this
 * is its output written out): schema version 1, the Token table, and the DAO TokenDao_Impl.
 */
public final class TokenDatabase_Impl extends TokenDatabase {
    private static final String CREATE_TOKEN = "CREATE TABLE IF NOT EXISTS `Token` (`tokenValue` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `myrefercode` TEXT NOT NULL, `userEmail` TEXT NOT NULL, `uid` TEXT NOT NULL, `isBlocked` TEXT NOT NULL, `isDeviceIntegrity` TEXT NOT NULL, `param1` TEXT NOT NULL, `param2` TEXT NOT NULL, `param3` TEXT NOT NULL, `param4` TEXT NOT NULL, `param5` TEXT NOT NULL, `param6` TEXT NOT NULL, `count` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)";
    /**
     * The same hash is written into room_master_table on creation and passed to RoomOpenHelper as
     * both identity and legacy hash, so a file storing a different hash is rejected when opened.
     */
    private static final String IDENTITY_HASH = "a3f1c2d4e5b60718293a4b5c6d7e8f90";

    /**
     * volatile so a DAO assigned inside the lock is seen fully built by threads reading it outside
     * the lock.
     */
    private volatile TokenDao tokenDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version Room compares with the version stored in the file to decide
        // whether a migration is needed.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_TOKEN);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room reads the identity hash back from row 42, and INSERT OR REPLACE keeps that
                // a single row however often it runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only Token is dropped; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `Token`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored before the tracker is set up on it, so queries and the
                // tracker use the same open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                TableInfo existing = TableInfo.read(db, "Token");
                // Only the column count and two names are checked, e.g. any 15-column Token table
                // holding tokenValue and id passes, whatever its other columns are.
                boolean valid = existing.columns.size() == 15 && existing.columns.containsKey("tokenValue") && existing.columns.containsKey("id");
                // The failure message carries the table as read, so it shows what was actually
                // found.
                return new RoomOpenHelper.ValidationResult(valid, valid ? null : "Token table does not match: " + existing);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no shadow tables or views, and Token is the only table
        // whose changes reach observers.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "Token");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // endTransaction in the finally block commits only if setTransactionSuccessful was
            // reached; a failed delete rolls back and leaves every row.
            beginTransaction();
            db.execSQL("DELETE FROM `Token`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // TokenDao needs no type converters, as Token's columns are all String or Int.
        converters.put(TokenDao.class, Collections.<Class<?>>emptyList());
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Version 1 has no auto-migrations, so this set and the list below stay empty.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public TokenDao getTokenDao() {
        // Lock-free fast path once the DAO exists; the second null check inside the lock stops two
        // threads from each building one.
        if (tokenDao != null) {
            return tokenDao;
        }
        synchronized (this) {
            if (tokenDao == null) {
                tokenDao = new TokenDao_Impl(this);
            }
            return tokenDao;
        }
    }
}
