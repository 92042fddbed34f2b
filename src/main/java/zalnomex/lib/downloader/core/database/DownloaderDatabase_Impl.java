/*
 * Room database implementation for a download store of one table. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops and validates that table against the expected
 * column set, and wraps it in the platform SQLite helper; onOpen hands the open database to the
 * base class and starts invalidation tracking. downloadDao lazily creates one DAO per database
 * instance, and clearAllTables empties the table inside a transaction off the main thread. Table,
 * column names and types come from StringDecoder ids at each use, so every site must pass matching
 * ids.
 */
package zalnomex.lib.downloader.core.database;

import android.content.Context;
import android.database.Cursor;

import dao.DownloadDao;
import dao.DownloadDaoImpl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DownloaderDatabase_Impl extends DownloaderDatabase {
    /**
     * Cached DAO; volatile so the unlocked read in downloadDao sees a fully built instance once
     * another thread has stored it.
     */
    public volatile DownloadDaoImpl downloadDaoInstance;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version Room compares with the file's
        // version, so changing the table needs this raised along with a migration.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Define the expected table schema
                HashMap<String, TableInfo.Column> columns = new HashMap<>(7);
                // Arguments are name, SQL type, not-null, primary-key position (1 marks the sole
                // key column, 0 not a key), default value (none) and created-from 1, the value
                // Room uses for entity-declared columns.
                TableInfo.Column column = new TableInfo.Column(StringDecoder.decode(31293), StringDecoder.decode(31294), true, 1, null, 1);
                String idColumnName = StringDecoder.decode(31295);
                columns.put(idColumnName, column);
                // This column and the next are nullable, matching the 0 flags in createTableSql,
                // so no NOT NULL is emitted for them.
                TableInfo.Column column1 = new TableInfo.Column(StringDecoder.decode(31296), StringDecoder.decode(31297), false, 0, null, 1);
                columns.put(StringDecoder.decode(31298), column1);
                TableInfo.Column column2 = new TableInfo.Column(StringDecoder.decode(31299), StringDecoder.decode(31300), false, 0, null, 1);
                columns.put(StringDecoder.decode(31301), column2);
                // The remaining four columns are NOT NULL and take no part in the key.
                TableInfo.Column column3 = new TableInfo.Column(StringDecoder.decode(31302), StringDecoder.decode(31303), true, 0, null, 1);
                columns.put(StringDecoder.decode(31304), column3);
                TableInfo.Column column4 = new TableInfo.Column(StringDecoder.decode(31305), StringDecoder.decode(31306), true, 0, null, 1);
                columns.put(StringDecoder.decode(31307), column4);
                TableInfo.Column column5 = new TableInfo.Column(StringDecoder.decode(31308), StringDecoder.decode(31309), true, 0, null, 1);
                columns.put(StringDecoder.decode(31310), column5);
                TableInfo.Column column6 = new TableInfo.Column(StringDecoder.decode(31311), StringDecoder.decode(31312), true, 0, null, 1);
                columns.put(StringDecoder.decode(31313), column6);
                // Empty sets: the expected table has no foreign keys or indices, so an actual
                // table carrying any makes the comparison fail.
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                // The expected table and TableInfo.read below use the same id, so both describe
                // the same table.
                TableInfo expectedInfo = new TableInfo(StringDecoder.decode(22960), columns, foreignKeys, indices);
                // The table as the database holds it: columns, foreign keys and indices
                TableInfo actualInfo = TableInfo.read(db, StringDecoder.decode(22960));
                // Compare expected and actual table info
                if (!expectedInfo.equals(actualInfo)) {
                    // Room turns a false result into an IllegalStateException whose message
                    // includes this text with both table descriptions.
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(31329) + expectedInfo + StringDecoder.decode(31330) + actualInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Emits the same columns, types and nullability the validator expects, so a
                // freshly created file passes the check.
                db.execSQL(createTableSql());
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Used when Room rebuilds the schema destructively; IF EXISTS keeps a file without
                // the table from raising an error.
                db.execSQL("DROP TABLE IF EXISTS `" + StringDecoder.decode(22960) + "`");
            }

            // Nothing extra is seeded when the file is first created.
            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Stores the open handle on the base class before change tracking is started on
                // the same handle.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY_HASH);
        Context context = configuration.context;
        // A missing context fails here with IllegalArgumentException, before any file is opened.
        if (context == null) throw new IllegalArgumentException(StringDecoder.decode(22961));
        // The configured helper factory has to be the platform one
        ((FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory).getClass();
        // configuration.name is the file name; the two false flags keep the file out of the
        // no-backup directory and forbid data loss during corruption recovery.
        return new FrameworkSQLiteOpenHelper(context, configuration.name, openHelper, false, false);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The DAO needs no type converters, so it maps to an empty list.
        map.put(DownloadDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so only the single named table is watched for
        // changes.
        HashMap shadowTableNames = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTableNames, viewTables, StringDecoder.decode(22960));
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared; an empty list, never null.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, so the builder need not supply any AutoMigrationSpec.
        return new HashSet();
    }

    @Override
    public final DownloadDao downloadDao() {
        // Fast path with no locking once the DAO exists.
        if (downloadDaoInstance != null) return downloadDaoInstance;
        else {
            // Locks on the database object; the re-check inside stops two racing threads from each
            // creating a DAO.
            synchronized (this) {
                if (downloadDaoInstance == null) downloadDaoInstance = new DownloadDaoImpl(this);
                return downloadDaoInstance;
            }
        }
    }

    /**
     * Identity of this schema, kept in room_master_table when the table is created and checked on
     * every open; no other schema ever writes this file.
     */
    static final String IDENTITY_HASH = "";

    /**
     * The one table, built from the columns the schema check expects (name id, type id, not null);
     * the first column is the key SQLite assigns.
     */
    static String createTableSql() {
        // Each entry is {name id, type id, not-null flag}, using the same ids as the keys and
        // types in onValidateSchema; the fourth entry {31304, 31303, 1} yields a NOT NULL column.
        int[][] columns = {{31295, 31294, 1}, {31298, 31297, 0}, {31301, 31300, 0}, {31304, 31303, 1}, {31307, 31306, 1}, {31310, 31309, 1}, {31313, 31312, 1}};
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `" + StringDecoder.decode(22960) + "` (");
        // For i = 0 no separator is written, then the quoted name, its type, NOT NULL and the key
        // clause; for i = 1 a comma separator comes first and NOT NULL is left out because the
        // flag is 0.
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ", ").append('`').append(StringDecoder.decode(columns[i][0])).append("` ").append(StringDecoder.decode(columns[i][1]));
            if (columns[i][2] == 1) sql.append(" NOT NULL");
            // Only the first column becomes the key; SQLite accepts AUTOINCREMENT only on an
            // INTEGER PRIMARY KEY, so that column's type must stay INTEGER.
            if (i == 0) sql.append(" PRIMARY KEY AUTOINCREMENT");
        }
        return sql.append(')').toString();
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, before any database work.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE commits only if setTransactionSuccessful is reached; an exception skips
            // it and endTransaction rolls the work back.
            super.beginTransaction();
            // Removes every row but keeps the table; the AUTOINCREMENT counter SQLite keeps for it
            // is not reset, so new ids continue from the old maximum.
            db.execSQL("DELETE FROM `" + StringDecoder.decode(22960) + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }
}
