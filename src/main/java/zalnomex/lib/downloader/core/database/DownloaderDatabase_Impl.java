package zalnomex.lib.downloader.core.database;

import android.content.Context;
import android.database.Cursor;

import dao.DownloadDao;
import dao.DownloadDaoImpl;

import migration.MigrationSpec;
import migration.SchemaMigration;

import persistence.ChangeTracker;
import persistence.DatabaseConfig;
import persistence.SchemaCheckingOpenHelper;

import schema.TableSchema;

import sqlite.PlatformOpenHelper;
import sqlite.PlatformOpenHelperFactory;
import sqlite.SqlDatabase;

import sqlitesupport.DatabaseOpenHelper;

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

/**
 * Validates the stored table's shape when the database opens and lazily creates one shared DAO.
 */
public final class DownloaderDatabase_Impl extends DownloaderDatabase {
    public volatile DownloadDaoImpl downloadDaoInstance;

    @Override
    public final DatabaseOpenHelper createOpenHelper(DatabaseConfig configuration) {
        // A false result carries the expected and actual schemas in its message.
        SchemaCheckingOpenHelper openHelper = new SchemaCheckingOpenHelper(configuration, new SchemaCheckingOpenHelper.SchemaDelegate() {
            @Override
            public final SchemaCheckingOpenHelper.ValidationResult validate(SqlDatabase db) {
                // Define the expected table schema
                HashMap<String, TableSchema.ColumnSpec> columns = new HashMap<>(7);
                TableSchema.ColumnSpec column = new TableSchema.ColumnSpec(StringDecoder.decode(31293), StringDecoder.decode(31294), true, 1, null, 1);
                // Kept in a variable because the foreign-key scan reuses this name to find its id
                // column.
                String idColumnName = StringDecoder.decode(31295);
                columns.put(idColumnName, column);
                TableSchema.ColumnSpec column1 = new TableSchema.ColumnSpec(StringDecoder.decode(31296), StringDecoder.decode(31297), false, 0, null, 1);
                columns.put(StringDecoder.decode(31298), column1);
                TableSchema.ColumnSpec column2 = new TableSchema.ColumnSpec(StringDecoder.decode(31299), StringDecoder.decode(31300), false, 0, null, 1);
                columns.put(StringDecoder.decode(31301), column2);
                TableSchema.ColumnSpec column3 = new TableSchema.ColumnSpec(StringDecoder.decode(31302), StringDecoder.decode(31303), true, 0, null, 1);
                columns.put(StringDecoder.decode(31304), column3);
                TableSchema.ColumnSpec column4 = new TableSchema.ColumnSpec(StringDecoder.decode(31305), StringDecoder.decode(31306), true, 0, null, 1);
                columns.put(StringDecoder.decode(31307), column4);
                TableSchema.ColumnSpec column5 = new TableSchema.ColumnSpec(StringDecoder.decode(31308), StringDecoder.decode(31309), true, 0, null, 1);
                columns.put(StringDecoder.decode(31310), column5);
                TableSchema.ColumnSpec column6 = new TableSchema.ColumnSpec(StringDecoder.decode(31311), StringDecoder.decode(31312), true, 0, null, 1);
                columns.put(StringDecoder.decode(31313), column6);
                // No foreign keys or indices are expected. Reassigning indices below does not
                // change the set already handed to expectedInfo.
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableSchema expectedInfo = new TableSchema(columns, foreignKeys, indices);
                // Query the actual table info from the database
                Cursor cursor = db.query(StringDecoder.decode(31314));
                HashMap actualColumns = new HashMap();
                try {
                    // This counts result columns, not rows; rows are read only when the result has
                    // at least one column.
                    int totalRows = cursor.getColumnCount();
                    if (totalRows > 0) {
                        int nameIndex = cursor.getColumnIndex(StringDecoder.decode(31315));
                        int typeIndex = cursor.getColumnIndex(StringDecoder.decode(31316));
                        int notNullIndex = cursor.getColumnIndex(StringDecoder.decode(31317));
                        int pkIndex = cursor.getColumnIndex(StringDecoder.decode(31318));
                        int defaultCiIndex = cursor.getColumnIndex(StringDecoder.decode(31319));
                        while (cursor.moveToNext()) {
                            String name = cursor.getString(nameIndex);
                            String type = cursor.getString(typeIndex);
                            // Any nonzero flag counts as not-null.
                            boolean notNull = cursor.getInt(notNullIndex) != 0;
                            int primaryKeyPosition = cursor.getInt(pkIndex);
                            String defaultValue = cursor.getString(defaultCiIndex);
                            TableSchema.ColumnSpec columnInfo;
                            columnInfo = new TableSchema.ColumnSpec(name, type, notNull, primaryKeyPosition, defaultValue, 2);
                            actualColumns.put(name, columnInfo);
                        }
                    }
                } finally {
                    // Closed in finally so the cursor is released even when a read throws.
                    cursor.close();
                }
                HashSet actualForeignKeys = new HashSet();
                Cursor foreignKeyCursor = db.query(StringDecoder.decode(31320));
                try {
                    int idIndex = foreignKeyCursor.getColumnIndex(idColumnName);
                    int seqIndex = foreignKeyCursor.getColumnIndex(StringDecoder.decode(31321));
                    int tableIndex = foreignKeyCursor.getColumnIndex(StringDecoder.decode(31322));
                    int fromIndex = foreignKeyCursor.getColumnIndex(StringDecoder.decode(31323));
                    int toIndex = foreignKeyCursor.getColumnIndex(StringDecoder.decode(31324));
                    // All foreign-key rows are read first; each key is then rebuilt by grouping
                    // rows that share its id.
                    ArrayList foreignKeyRoots = TableSchema.readForeignKeyRows(foreignKeyCursor);
                    int count = foreignKeyCursor.getCount();
                    for (int i = 0; i < count; i++) {
                        foreignKeyCursor.moveToPosition(i);
                        // A multi-column key has one row per column, and only the row with
                        // sequence 0 starts a key, so each key is added once. Example: key id 3
                        // with rows seq 0 and 1 yields one spec holding both columns.
                        if (foreignKeyCursor.getInt(seqIndex) == 0) {
                            int id = foreignKeyCursor.getInt(idIndex);
                            ArrayList columnNames = new ArrayList();
                            ArrayList referenceColumnNames = new ArrayList();
                            Iterator iterator = foreignKeyRoots.iterator();
                            while (iterator.hasNext()) {
                                TableSchema.ForeignKeyRow foreignKey = (TableSchema.ForeignKeyRow) iterator.next();
                                if (foreignKey.id == id) {
                                    columnNames.add(foreignKey.from);
                                    referenceColumnNames.add(foreignKey.to);
                                }
                            }
                            actualForeignKeys.add(new TableSchema.ForeignKeySpec(foreignKeyCursor.getString(tableIndex), foreignKeyCursor.getString(fromIndex), foreignKeyCursor.getString(toIndex), columnNames, referenceColumnNames));
                        }
                    }
                } finally {
                    foreignKeyCursor.close();
                }
                Cursor indexCursor = db.query(StringDecoder.decode(31325));
                try {
                    int nameIndex = indexCursor.getColumnIndex(StringDecoder.decode(31315));
                    int originIndex = indexCursor.getColumnIndex(StringDecoder.decode(31326));
                    int uniqueIndex = indexCursor.getColumnIndex(StringDecoder.decode(31327));
                    // If the listing lacks a needed column, the actual index set is null, meaning
                    // unknown rather than empty.
                    if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) indices = null;
                    else {
                        indices = new HashSet();
                        while (indexCursor.moveToNext()) {
                            String origin = indexCursor.getString(originIndex);
                            // Only indexes with the matching origin are compared; all others are
                            // skipped.
                            if (StringDecoder.decode(31328).equals(origin)) {
                                TableSchema.IndexSpec indexInfo = TableSchema.readIndex(db, indexCursor.getString(nameIndex), indexCursor.getInt(uniqueIndex) == 1);
                                // An unreadable index leaves the index set unknown
                                if (indexInfo == null) {
                                    indices = null;
                                    break;
                                }
                                indices.add(indexInfo);
                            }
                        }
                    }
                } finally {
                    indexCursor.close();
                }
                // Create the actual table info
                TableSchema actualInfo = new TableSchema(actualColumns, actualForeignKeys, indices);
                // Compare expected and actual table info
                if (!expectedInfo.equals(actualInfo)) {
                    return new SchemaCheckingOpenHelper.ValidationResult(StringDecoder.decode(31329) + expectedInfo + StringDecoder.decode(31330) + actualInfo, false);
                }
                return new SchemaCheckingOpenHelper.ValidationResult(null, true);
            }
        });
        Context context = configuration.context;
        // A null context is rejected before the platform helper is built.
        if (context == null) throw new IllegalArgumentException(StringDecoder.decode(22961));
        // The configured helper factory has to be the platform one
        ((PlatformOpenHelperFactory) configuration.helperFactory).getClass();
        return new PlatformOpenHelper(context, configuration.name, openHelper, false);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The DAO needs no type converters, so its list is empty.
        map.put(DownloadDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ChangeTracker createInvalidationTracker() {
        // With no shadow or view tables, the tracker watches only the one named table.
        HashMap shadowTableNames = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new ChangeTracker(this, shadowTableNames, viewTables, StringDecoder.decode(22960));
    }

    @Override
    public final List getAutoMigrations() {
        // No automatic migrations, so schema changes need migrations supplied elsewhere.
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override
    public final Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final DownloadDao downloadDao() {
        // The volatile field lets the fast path skip the lock, and the second check under the lock
        // keeps a single DAO instance.
        if (downloadDaoInstance != null) return downloadDaoInstance;
        else {
            synchronized (this) {
                if (downloadDaoInstance == null) downloadDaoInstance = new DownloadDaoImpl(this);
                return downloadDaoInstance;
            }
        }
    }
}
