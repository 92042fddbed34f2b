/*
 * Keeps typed byte-array records in a SQLite database reached through a FallbackDatabaseHelper.
 * All operations share one flag, databaseUnavailable. It is set when opening fails or when a
 * full-disk or other SQLite error occurs, and after that each operation returns early. storeRecord
 * and pruneEntries retry up to five times on lock errors, while clearEntries tries only once.
 * storeRecord, pruneEntries and clearEntries each call checkInitialized before any database work.
 */
package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.SystemClock;

import strings.StringDecoder;

public final class DatabaseStore extends GuardedOperation {

  public final FallbackDatabaseHelper helper;
  public boolean databaseUnavailable;

  public DatabaseStore(MeasurementManager measurementManager) {
    super(measurementManager);
    Context context = ((MeasurementManager) manager).context;
    ((MeasurementManager) manager).getClass();
    helper = new FallbackDatabaseHelper(this, context);
  }

  public final void pruneEntries() {
    String tag = StringDecoder.decode(26800);
    checkInitialized();
    if (databaseUnavailable) {
      return;
    }
    Context context = ((MeasurementManager) manager).context;
    ((MeasurementManager) manager).getClass();
    // With no database file there is nothing to prune, so the method returns and leaves the flag
    // untouched.
    if (!context.getDatabasePath(StringDecoder.decode(26801)).exists()) {
      return;
    }

    // Retry while the database is locked, waiting a little longer each time.
    int cycle = 5;
    // Lock errors sleep for 5, 25, 45, 65 and 85 ms across five locked attempts. A full-disk or
    // other SQLite error sets the flag instead, so the next attempt's openDatabase returns null
    // and the method returns.
    for (int attempts = 0; attempts < 5; attempts++) {
      int delay = cycle;
      SQLiteDatabase db = null;

      try {
        db = openDatabase();
        if (db == null) {
          databaseUnavailable = true;
          return;
        }
        db.beginTransaction();
        db.delete(StringDecoder.decode(26802), StringDecoder.decode(26803), new String[] {Integer.toString(3)});
        db.setTransactionSuccessful();
        db.endTransaction();
        return;
      } catch (SQLiteFullException flag) {
        Logger2 logger = ((MeasurementManager) manager).logger;
        MeasurementManager.ensureInitialized(logger);
        logger.errorLog.logValue(flag, tag);
        databaseUnavailable = true;
      } catch (SQLiteDatabaseLockedException flag) {
        SystemClock.sleep(delay);
        cycle += 20;
      } catch (SQLiteException flag) {
        if (db != null && db.inTransaction()) {
          db.endTransaction();
        }
        Logger2 logger = ((MeasurementManager) manager).logger;
        MeasurementManager.ensureInitialized(logger);
        logger.errorLog.logValue(flag, tag);
        databaseUnavailable = true;
      } finally {
        // The connection is closed after every attempt, so each retry opens a fresh one.
        if (db != null) {
          db.close();
        }
      }
    }

    // Reached only when no attempt returned, for example after five lock failures in a row or
    // after an error on the fifth attempt.
    Logger2 logger = ((MeasurementManager) manager).logger;
    MeasurementManager.ensureInitialized(logger);
    String msg = StringDecoder.decode(26804);
    logger.warningLog.log(msg);
  }

  /**
   * Returns true once the row is inserted and committed. Returns false when the database is
   * flagged unavailable, cannot be opened, or every attempt fails. kind is stored beside data in
   * its own column.
   */
  public final boolean storeRecord(byte[] data, int kind) {
    checkInitialized();
    if (databaseUnavailable) {
      return false;
    }
    ContentValues cv = new ContentValues();
    Integer type = Integer.valueOf(kind);
    cv.put(StringDecoder.decode(26805), type);
    cv.put(StringDecoder.decode(26806), data);

    ((MeasurementManager) manager).getClass();
    int cycle = 5;
    for (int attempts = 0; attempts < 5; attempts++) {
      int delay = cycle;
      SQLiteDatabase db = null;
      Cursor cursor = null;
      try {
        db = openDatabase();
        if (db == null) {
          databaseUnavailable = true;
          return false;
        }
        db.beginTransaction();
        // The first column of the first result row is taken as count; a null cursor or an empty
        // result leaves it at 0.
        cursor = db.rawQuery(StringDecoder.decode(26807), null);
        long count = 0L;
        if (cursor != null && cursor.moveToFirst()) {
          count = cursor.getLong(0);
        }
        String table = StringDecoder.decode(26808);
        // Make room before the table grows past its row limit.
        if (count >= 100000L) {
          Logger2 logger = ((MeasurementManager) manager).logger;
          MeasurementManager.ensureInitialized(logger);
          logger.errorLog.log(StringDecoder.decode(26809));
          String whereClause = StringDecoder.decode(26810);
          // For count = 100000 the delete argument is 1. If the delete removes a different number
          // of rows, the expected number, the actual number and their difference are logged.
          long limit = 100000L - count + 1L;
          long deleted =
              db.delete(table, whereClause, new String[] {Long.toString(limit)});
          if (deleted != limit) {
            logger = ((MeasurementManager) manager).logger;
            MeasurementManager.ensureInitialized(logger);
            logger.errorLog.logValues(StringDecoder.decode(26811), limit, deleted, limit - deleted);
          }
        }
        db.insertOrThrow(table, null, cv);
        db.setTransactionSuccessful();
        db.endTransaction();
        return true;
      } catch (SQLiteFullException flag) {
        Logger2 logger = ((MeasurementManager) manager).logger;
        MeasurementManager.ensureInitialized(logger);
        logger.errorLog.logValue(flag, StringDecoder.decode(26813));
        databaseUnavailable = true;
      } catch (SQLiteDatabaseLockedException flag) {
        SystemClock.sleep(delay);
        cycle += 20;
      } catch (SQLiteException flag) {
        if (db != null && db.inTransaction()) {
          db.endTransaction();
        }
        Logger2 logger = ((MeasurementManager) manager).logger;
        MeasurementManager.ensureInitialized(logger);
        logger.errorLog.logValue(flag, StringDecoder.decode(26812));
        databaseUnavailable = true;
      } finally {
        if (cursor != null) {
          cursor.close();
        }
        if (db != null) {
          db.close();
        }
      }
    }

    Logger2 logger = ((MeasurementManager) manager).logger;
    MeasurementManager.ensureInitialized(logger);
    String msg = StringDecoder.decode(26814);
    logger.debugLog.log(msg);
    return false;
  }

  /**
   * A null where clause makes the delete remove every row. There is only one attempt and no lock
   * retry, and a SQLite error is logged here without setting the flag.
   */
  public final void clearEntries() {
    checkInitialized();

    try {
      SQLiteDatabase db = openDatabase();
      if (db == null) {
        return;
      }
      int affected = db.delete(StringDecoder.decode(26815), null, null);
      if (affected > 0) {
        Logger2 logger = ((MeasurementManager) manager).logger;
        MeasurementManager.ensureInitialized(logger);
        LogSink sink = logger.debugLog;
        String msg = StringDecoder.decode(26816);
        sink.logValue(affected, msg);
      }
    } catch (SQLiteException e) {
      Logger2 logger = ((MeasurementManager) manager).logger;
      MeasurementManager.ensureInitialized(logger);
      String msg = StringDecoder.decode(26817);
      logger.errorLog.logValue(e, msg);
    }
  }

  @Override
  public final boolean canComplete() {
    return false;
  }

  /**
   * Once the flag is set, returns null without calling the helper, and sets the flag itself when
   * the helper yields no database. A SQLiteException from getWritableDatabase propagates to the
   * caller, and all three operations catch it.
   */
  public final SQLiteDatabase openDatabase() throws SQLiteException {
    if (databaseUnavailable) {
      return null;
    }
    SQLiteDatabase db = helper.getWritableDatabase();
    if (db == null) {
      databaseUnavailable = true;
      return null;
    }
    return db;
  }
}
