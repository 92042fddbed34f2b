/*
 * Keeps a SQLite table in the column shape the caller expects and narrows the permissions of a
 * database file. upgradeTable runs an existence query, creates the table when no row comes back,
 * and then compares the column names from a raw query with a required list and optional
 * name/statement pairs. restrictDatabaseFile removes read and write access for everyone and then
 * grants both back to the owner. Problems are logged to the warn sink, except schema failures,
 * which are logged as errors and rethrown.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import strings.StringDecoder;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;

public final class DatabaseUtil {

    // Creates the table when it is missing, then verifies the required columns and adds missing extra ones.
    public static void upgradeTable(LoggerService3 logger, SQLiteDatabase database, String table, String createSql, String requiredColumns, String[] additionalColumns) throws SQLiteException {
        LogSink logSink = logger.warn;
        String queryPrefix = StringDecoder.decode(16413);
        boolean exists;
        Cursor cursor = null;
        try {
            cursor = database.query(StringDecoder.decode(16414), new String[]{StringDecoder.decode(16415)}, StringDecoder.decode(16416), new String[]{table}, null, null, null);
            // moveToFirst is true only when the query returned a row, and a row is taken to mean
            // the table exists.
            exists = cursor.moveToFirst();
        } catch (SQLiteException sQLiteException) {
            logSink.logValues(table, sQLiteException, StringDecoder.decode(16417));
            // A failed existence query counts as a missing table, so createSql is executed next.
            exists = false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!exists) {
            database.execSQL(createSql);
        }
        try {
            HashSet<String> hashSet = new HashSet<>();
            Cursor columnCursor = database.rawQuery(new StringBuilder(queryPrefix).append(table).append(StringDecoder.decode(16418)).toString(), null);
            try {
                Collections.addAll(hashSet, columnCursor.getColumnNames());
            } finally {
                columnCursor.close();
            }
            // requiredColumns is a single delimited string. Each name is removed from the set, so
            // whatever is left afterwards is optional or unexpected. A required name the table
            // lacks aborts the whole call.
            for (String column : requiredColumns.split(StringDecoder.decode(16419))) {
                if (!hashSet.remove(column)) {
                    throw new SQLiteException(StringDecoder.decode(16420) + table + StringDecoder.decode(16421) + column);
                }
            }
            if (additionalColumns != null) {
                // Pairs of column name and the statement that adds it.
                for (int n = 0; n < additionalColumns.length; n += 2) {
                    // A listed column that the table lacks gets its paired statement executed. A
                    // column that is present is only removed from the set.
                    if (!hashSet.remove(additionalColumns[n])) {
                        database.execSQL(additionalColumns[n + 1]);
                    }
                }
            }
            // Leftover names are columns outside both lists. They are only reported and are never
            // dropped.
            if (!hashSet.isEmpty()) {
                String format = StringDecoder.decode(16422);
                logSink.logValues(table, TextUtils.join(StringDecoder.decode(16423), hashSet), format);
            }
        } catch (SQLiteException sQLiteException2) {
            logger.error.logValue(table, StringDecoder.decode(16424));
            throw sQLiteException2;
        }
    }

    // Limits the database file to owner-only access.
    public static void restrictDatabaseFile(LoggerService3 loggerService3, SQLiteDatabase sQLiteDatabase) {
        File file = new File(sQLiteDatabase.getPath());
        // The calls with ownerOnly false first clear each permission for all users, and the true
        // calls grant it back to the owner alone. Each failed step is logged and does not stop the
        // remaining steps.
        boolean setReadable = file.setReadable(false, false);
        LogSink logSink = loggerService3.warn;
        if (!setReadable) {
            logSink.log(StringDecoder.decode(16425));
        }
        if (!file.setWritable(false, false)) {
            logSink.log(StringDecoder.decode(16426));
        }
        if (!file.setReadable(true, true)) {
            logSink.log(StringDecoder.decode(16427));
        }
        if (!file.setWritable(true, true)) {
            logSink.log(StringDecoder.decode(16428));
        }
    }

}
