/*
 * Stores measurement data in a local SQLite database and reads it back as the program's record
 * types: raw event bundles, per-app lookup rows, user properties, conditional properties, counters
 * and per-app configuration. Every method reaches the database through openWritableDatabase, which
 * logs and rethrows open failures. Most methods catch SQLiteException, log it through the
 * MeasurementManager logger and return a fallback such as null, an empty list or true; queryCount
 * and queryLongOrDefault rethrow instead. putValue and readCursorValue are the shared write and
 * read path for typed value columns, and queryCount enforces per-app row caps before new rows are
 * written. Cursors are closed in finally blocks, and an outside transaction must run
 * beginTransaction2, then optionally setTransactionSuccessful2, then endTransaction2.
 */
package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.fc_2;
import com.google.android.gms.internal.measurement.jb_2;
import com.google.android.gms.internal.measurement.oc_2;
import com.google.android.gms.internal.measurement.pc_2;
import com.google.android.gms.internal.measurement.y9_2;
import com.google.android.gms.internal.measurement.z9_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;

import com.google.android.gms.common.internal.Preconditions;
import app.download.MiscUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each use of components casts it to MeasurementManager, so the object given to the constructor
 * must provide one. The logger is fetched and passed through MeasurementManager.ensureNotNull at
 * every log site rather than kept in a field.
 */
public final class MeasurementStore extends StartableTask {

    /**
     * Each upgrade list is built once at class load from a run of StringDecoder.decode calls. The
     * text in a slot depends only on the index passed to decode, so reordering or inserting
     * entries changes what every later slot holds.
     */
    public static final String[] EVENTS_COLUMN_UPGRADES = {strings.StringDecoder.decode(16553), strings.StringDecoder.decode(16554), strings.StringDecoder.decode(16555),
            strings.StringDecoder.decode(16556), strings.StringDecoder.decode(16557), strings.StringDecoder.decode(16558), strings.StringDecoder.decode(16559), strings.StringDecoder.decode(16560),
            strings.StringDecoder.decode(16561), strings.StringDecoder.decode(16562), strings.StringDecoder.decode(16563), strings.StringDecoder.decode(16564)};
    public static final String[] CONDITIONAL_PROPERTIES_COLUMN_UPGRADES = {strings.StringDecoder.decode(16565), strings.StringDecoder.decode(16566)};
    public static final String[] APPS_COLUMN_UPGRADES = {strings.StringDecoder.decode(16567), strings.StringDecoder.decode(16568), strings.StringDecoder.decode(16569),
            strings.StringDecoder.decode(16570), strings.StringDecoder.decode(16571), strings.StringDecoder.decode(16572), strings.StringDecoder.decode(16573), strings.StringDecoder.decode(16574),
            strings.StringDecoder.decode(16575), strings.StringDecoder.decode(16576), strings.StringDecoder.decode(16577), strings.StringDecoder.decode(16578), strings.StringDecoder.decode(16579),
            strings.StringDecoder.decode(16580), strings.StringDecoder.decode(16581), strings.StringDecoder.decode(16582), strings.StringDecoder.decode(16583), strings.StringDecoder.decode(16584),
            strings.StringDecoder.decode(16585), strings.StringDecoder.decode(16586), strings.StringDecoder.decode(16587), strings.StringDecoder.decode(16588), strings.StringDecoder.decode(16589),
            strings.StringDecoder.decode(16590), strings.StringDecoder.decode(16591), strings.StringDecoder.decode(16592), strings.StringDecoder.decode(16593), strings.StringDecoder.decode(16594),
            strings.StringDecoder.decode(16595), strings.StringDecoder.decode(16596), strings.StringDecoder.decode(16597), strings.StringDecoder.decode(16598), strings.StringDecoder.decode(16599),
            strings.StringDecoder.decode(16600), strings.StringDecoder.decode(16601), strings.StringDecoder.decode(16602), strings.StringDecoder.decode(16603), strings.StringDecoder.decode(16604),
            strings.StringDecoder.decode(16605), strings.StringDecoder.decode(16606), strings.StringDecoder.decode(16607), strings.StringDecoder.decode(16608), strings.StringDecoder.decode(16609),
            strings.StringDecoder.decode(16610), strings.StringDecoder.decode(16611), strings.StringDecoder.decode(16612), strings.StringDecoder.decode(16613), strings.StringDecoder.decode(16614),
            strings.StringDecoder.decode(16615), strings.StringDecoder.decode(16616), strings.StringDecoder.decode(16617), strings.StringDecoder.decode(16618), strings.StringDecoder.decode(16619),
            strings.StringDecoder.decode(16620), strings.StringDecoder.decode(16621), strings.StringDecoder.decode(16622), strings.StringDecoder.decode(16623), strings.StringDecoder.decode(16624),
            strings.StringDecoder.decode(16625), strings.StringDecoder.decode(16626), strings.StringDecoder.decode(16627), strings.StringDecoder.decode(16628), strings.StringDecoder.decode(16629),
            strings.StringDecoder.decode(16630)};
    public static final String[] QUEUE_COLUMN_UPGRADES = {strings.StringDecoder.decode(16631), strings.StringDecoder.decode(16632)};
    /**
     * These four have no inline initializer because the static block below assigns them.
     * RAW_EVENTS_COLUMN_UPGRADES and EVENT_FILTERS_COLUMN_UPGRADES are built there so that they
     * share one first element.
     */
    public static final String[] RAW_EVENTS_METADATA_COLUMN_UPGRADES;
    public static final String[] RAW_EVENTS_COLUMN_UPGRADES;
    public static final String[] EVENT_FILTERS_COLUMN_UPGRADES;
    public static final String[] PROPERTY_FILTERS_COLUMN_UPGRADES;

    /**
     * Wraps the manager's clock when the store is built. deleteExpiredRows reads SystemClock and
     * System.currentTimeMillis directly and does not go through this holder.
     */
    public final ClientHolder clock;
    /**
     * Only openWritableDatabase reads this helper, so every query and write in the class gets its
     * connection, and its open-failure logging, from that one method.
     */
    public final MeasurementDatabaseHelper dbHelper;

    static {
        // Runs once, before any instance exists. It fills the metadata list in slot order, then
        // builds the two-element pair whose first string is reused by the next array.
        String[] columns = new String[4];
        String third = strings.StringDecoder.decode(16633);
        String fourth = strings.StringDecoder.decode(16634);
        columns[0] = strings.StringDecoder.decode(16635);
        columns[1] = strings.StringDecoder.decode(16636);
        columns[2] = third;
        columns[3] = fourth;
        RAW_EVENTS_METADATA_COLUMN_UPGRADES = columns;
        String[] pair = new String[2];
        String second = strings.StringDecoder.decode(16637);
        // the first entry is shared by two of the arrays
        String shared = pair[0] = strings.StringDecoder.decode(16638);
        pair[1] = second;
        RAW_EVENTS_COLUMN_UPGRADES = pair;
        EVENT_FILTERS_COLUMN_UPGRADES = new String[]{shared, strings.StringDecoder.decode(16639)};
        PROPERTY_FILTERS_COLUMN_UPGRADES = new String[]{strings.StringDecoder.decode(16640), strings.StringDecoder.decode(16641)};
    }

    /**
     * The super call must leave components set to a MeasurementManager, because both fields cast
     * it at once. A different type would throw ClassCastException here, before the store can be
     * used.
     */
    public MeasurementStore(AnalyticsStore analytics) {
        super(analytics);
        this.clock = new ClientHolder(((MeasurementManager) components).clock);
        this.dbHelper = new MeasurementDatabaseHelper(this, ((MeasurementManager) components).context);
    }

    /**
     * Startup does no work. The database is requested only when a method calls
     * openWritableDatabase.
     */
    @Override
    public final void onStart() {
    }

    /**
     * This starts a transaction that spans several store calls. It must be matched by
     * endTransaction2 on the same thread, and that end commits only if setTransactionSuccessful2
     * ran in between; otherwise Android's SQLiteDatabase rolls the work back. Methods called
     * meanwhile, such as getCountForKey, open their own transaction inside this one.
     */
    public final void beginTransaction2() {
        this.ensureStarted();
        this.openWritableDatabase().beginTransaction();
    }

    /**
     * This marks the open transaction for commit. Work done after this call and before
     * endTransaction2 still belongs to the same transaction.
     */
    public final void setTransactionSuccessful2() {
        this.ensureStarted();
        this.openWritableDatabase().setTransactionSuccessful();
    }

    /**
     * This closes the transaction begun by beginTransaction2. Calling it without a matching begin
     * makes SQLiteDatabase throw.
     */
    public final void endTransaction2() {
        this.ensureStarted();
        this.openWritableDatabase().endTransaction();
    }

    /**
     * Checks only that the file exists in the app's database directory, without opening it.
     * deleteExpiredRows and deleteBatchByIds use it to return quietly when nothing has been
     * written yet.
     */
    public final boolean isDatabaseFilePresent() {
        Context context = ((MeasurementManager) components).context;
        return context.getDatabasePath(strings.StringDecoder.decode(16696)).exists();
    }

    /**
     * Deletes old rows at most once per cleanup interval. The interval is measured with the
     * elapsed-realtime clock, and the stamp of the last run is kept in
     * consentManager.cleanupTimer.
     */
    public final void deleteExpiredRows() {
        this.ensureOpen();
        this.ensureStarted();
        if (!this.isDatabaseFilePresent()) {
            return;
        }
        AnalyticsStore analyticsStore = this.analytics;
        long lastCleanup = analyticsStore.consentManager.cleanupTimer.get();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime restarts from zero at boot, so a stamp saved before a reboot can exceed
        // the current value. Math.abs makes that gap count as elapsed time. For example, with a
        // stamp of 90,000,000, a current value of 5,000 and an interval of 3,600,000, the
        // difference is 89,995,000, which is larger than the interval, so the cleanup runs.
        if (Math.abs(elapsedRealtime - lastCleanup) > (Long) FeatureFlags.cleanupIntervalFlag.get(null)) {
            // The new time is stored before the delete. If the delete throws, it is not retried
            // until the next interval has passed.
            analyticsStore.consentManager.cleanupTimer.set(elapsedRealtime);
            this.ensureOpen();
            this.ensureStarted();
            if (this.isDatabaseFilePresent()) {
                SQLiteDatabase db = this.openWritableDatabase();
                // Bound in order to the two placeholders of the decoded where clause: first the
                // current wall-clock time in milliseconds, then the value of the retention flag.
                // Both are passed as strings.
                String[] args = new String[2];
                args[0] = String.valueOf(System.currentTimeMillis());
                args[1] = String.valueOf(((Long) FeatureFlags.retentionCountFlag.get(null)).longValue());
                // This delete is not inside a try block, so a SQLiteException from it, or from
                // opening the database, goes up to the caller.
                int rowsDeleted = db.delete(strings.StringDecoder.decode(16927), strings.StringDecoder.decode(16928), args);
                // A log line is written only when at least one row was removed, and it carries the
                // number of rows deleted.
                if (rowsDeleted > 0) {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.debugSink.warn(Integer.valueOf(rowsDeleted), strings.StringDecoder.decode(16929));
                }
            }
        }
    }

    /**
     * Appends one serialized event bundle. The event name must be non-empty and the bundle
     * non-null, or Preconditions throws before anything is written. time may be null and is then
     * stored as SQL NULL.
     */
    public final void storeBundle(String event, Long time, long sequence,
            com.google.android.gms.internal.measurement.z2_2 bundle) {
        this.ensureOpen();
        this.ensureStarted();
        Preconditions.checkNotNull(bundle);
        Preconditions.checkNotEmpty(event);

        // The bundle is turned into bytes once. The same array supplies the size for the debug log
        // and the blob column.
        byte[] data = bundle.g();

        Logger2 logger = ((MeasurementManager) components).logger;
        MeasurementManager.ensureNotNull(logger);
        // The event name is passed through nameFormatter.sanitizeName before logging, and the
        // payload length is logged in bytes.
        logger.debugSink.error(((MeasurementManager) components).nameFormatter.sanitizeName(event),
                Integer.valueOf(data.length), strings.StringDecoder.decode(16697));
        ContentValues row = new ContentValues();

        row.put(strings.StringDecoder.decode(16698), event);
        row.put(strings.StringDecoder.decode(16699), time);
        row.put(strings.StringDecoder.decode(16700), Long.valueOf(sequence));
        row.put(strings.StringDecoder.decode(16701), data);

        try {
            SQLiteDatabase db = this.openWritableDatabase();
            // CONFLICT_REPLACE makes a new row that clashes with a unique constraint replace the
            // old row instead of failing.
            long rowId = db.insertWithOnConflict(strings.StringDecoder.decode(16702), null, row, SQLiteDatabase.CONFLICT_REPLACE);
            // insertWithOnConflict returns -1 when no row was written. That is only logged, so the
            // caller is not told the bundle was lost.
            if (rowId == -1L) {
                logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(event), strings.StringDecoder.decode(16703));
            }
        } catch (SQLiteException error) {
            logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(event), error, strings.StringDecoder.decode(16704));
        }
    }

    /**
     * Upserts one lookup row from an AppLookupResult. The Long fields may be null and are stored
     * as SQL NULL. The readEventRecord query below reads a row with the same nine values back.
     */
    public final void storeAppLookupResult(AppLookupResult result) {
        Preconditions.checkNotNull(result);
        this.ensureOpen();
        this.ensureStarted();
        ContentValues row = new ContentValues();
        String appIdColumn = strings.StringDecoder.decode(16682);
        String appId = result.appId;
        row.put(appIdColumn, appId);
        row.put(strings.StringDecoder.decode(16683), result.name);
        Long viewCount = result.viewCount;
        row.put(strings.StringDecoder.decode(16684), viewCount);
        Long userEngagementTime = result.userEngagementTime;
        row.put(strings.StringDecoder.decode(16685), userEngagementTime);
        Long timestamp = result.timestamp;
        row.put(strings.StringDecoder.decode(16686), timestamp);
        Long totalViewCount = result.totalViewCount;
        row.put(strings.StringDecoder.decode(16687), totalViewCount);
        row.put(strings.StringDecoder.decode(16688), result.firstOpenTimestamp);
        row.put(strings.StringDecoder.decode(16689), result.lastOpenTimestamp);
        row.put(strings.StringDecoder.decode(16690), result.lastSessionTimestamp);
        Long firstCountedViewTimestamp = result.firstCountedViewTimestamp;
        row.put(strings.StringDecoder.decode(16691), firstCountedViewTimestamp);
        Boolean isCollectionDisabled = result.isCollectionDisabled;
        // stored as 1 when set, otherwise as null
        Long collectionDisabledValue = isCollectionDisabled != null && isCollectionDisabled.booleanValue()
                ? Long.valueOf(1L) : null;
        // With this encoding, Boolean.FALSE and null both become SQL NULL. A reader therefore sees
        // null, not false, for a stored FALSE; readEventRecord maps a NULL in its eighth column to
        // null.
        row.put(strings.StringDecoder.decode(16692), collectionDisabledValue);
        try {
            // Insert-or-replace keyed by the table's constraints. A -1 result and SQLiteException
            // are both logged against appId and not rethrown.
            if (this.openWritableDatabase().insertWithOnConflict(strings.StringDecoder.decode(16693), null, row,
                    SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(appId), strings.StringDecoder.decode(16694));
            }
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(appId), error, strings.StringDecoder.decode(16695));
        }
    }

    /**
     * Deletes a batch of rows by id. An empty list throws IllegalArgumentException even when the
     * database file does not exist, because the size check runs before the file check.
     */
    public final void deleteBatchByIds(List rowIds) {
        String deletePrefix = strings.StringDecoder.decode(16917);
        this.ensureOpen();
        this.ensureStarted();
        if (rowIds.size() == 0) {
            throw new IllegalArgumentException(strings.StringDecoder.decode(16926));
        }
        if (!isDatabaseFilePresent()) return;
        // Build the insideClause string
        String idsAsString = TextUtils.join(strings.StringDecoder.decode(16918), rowIds);
        String insideClause =
            MiscUtils.concatThree(strings.StringDecoder.decode(16919), idsAsString, strings.StringDecoder.decode(16920));
        // The same inside clause is used first in a count query. queryCount rethrows
        // SQLiteException and is not inside the try block below, so a failure here reaches the
        // caller.
        long count = queryCount(strings.StringDecoder.decode(16921) + insideClause + strings.StringDecoder.decode(16922), null);
        // A positive count only adds an info log. The delete below runs whatever the count is.
        if (count > 0L) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.warnSink.info(strings.StringDecoder.decode(16923));
        }

        try {
            // Errors from the delete are logged and swallowed, so the caller cannot tell whether
            // the batch was removed.
            this.openWritableDatabase().execSQL(deletePrefix + insideClause + strings.StringDecoder.decode(16924));
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.warn(error, strings.StringDecoder.decode(16925));
        }
    }

    /**
     * Lists the user properties stored for appId, with ordering and a row limit taken from decoded
     * strings. An empty result gives a new mutable ArrayList, but a SQLite error gives
     * Collections.emptyList(), which is immutable, so callers must not add to the returned list.
     */
    public final List readUserPropertiesByApp(String appId) {
        Preconditions.checkNotEmpty(appId);
        this.ensureOpen();
        this.ensureStarted();

        List dataList = new ArrayList();
        String limit = strings.StringDecoder.decode(16892);
        Cursor cursor = null;

        try {
            SQLiteDatabase db = this.openWritableDatabase();
            cursor = db.query(
                    strings.StringDecoder.decode(16893),
                    new String[]{strings.StringDecoder.decode(16894), strings.StringDecoder.decode(16895), strings.StringDecoder.decode(16896), strings.StringDecoder.decode(16897)},
                    strings.StringDecoder.decode(16898), new String[]{appId}, null, null,
                    strings.StringDecoder.decode(16899), limit);

            // An empty cursor returns the empty list at once. The do-while loop below assumes the
            // cursor already sits on its first row.
            if (!cursor.moveToFirst()) {
                return dataList;
            }
            do {
                String name = cursor.getString(0);
                String origin = cursor.getString(1);
                // A missing origin is replaced with a decoded default, so every EventRecord built
                // here has a non-null origin.
                if (origin == null) {
                    origin = strings.StringDecoder.decode(16900);
                }
                long setTimestamp = cursor.getLong(2);
                // readCursorValue returns null for NULL, BLOB and unknown column types. Such a row
                // is logged and skipped, and reading goes on with the next row.
                Object value = this.readCursorValue(cursor, 3);
                if (value == null) {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.errorSink.warn(Logger2.toLogParam(appId), strings.StringDecoder.decode(16901));
                } else {
                    // The EventRecord constructor takes the arguments in a different order than
                    // the columns: appId, origin, name, timestamp, value.
                    EventRecord up = new EventRecord(appId, origin, name, setTimestamp, value);
                    dataList.add(up);
                }
            } while (cursor.moveToNext());

            return dataList;
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(appId), error, strings.StringDecoder.decode(16902));
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads user properties for appId, optionally narrowed by origin and by a filter prefix. At
     * most 1000 records are returned, and a warning is logged when the cursor holds more rows.
     */
    public final List readUserProperties(String appId, String origin, String filter) {
        Preconditions.checkNotEmpty(appId);
        this.ensureOpen();
        this.ensureStarted();

        List ups = new ArrayList();
        String limitClause = strings.StringDecoder.decode(16903);
        Cursor cursor = null;
        // origin of the row being read, used when logging
        String orign = origin;
        int limit = 1000;

        try {
            // The argument list and the where text grow together. Each optional condition adds one
            // bound value and one clause fragment, so the placeholders stay in step with the
            // values. With origin "a" and an empty filter, the arguments are [appId, "a"].
            ArrayList params = new ArrayList(3);
            params.add(appId);

            StringBuilder where = new StringBuilder(strings.StringDecoder.decode(16904));

            if (!TextUtils.isEmpty(origin)) {
                params.add(origin);
                where.append(strings.StringDecoder.decode(16905));
            }

            // The filter value gets a decoded suffix before it is bound, and it is used only when
            // non-empty. A null or empty filter adds no condition.
            if (!TextUtils.isEmpty(filter)) {
                params.add(filter + strings.StringDecoder.decode(16906));
                where.append(strings.StringDecoder.decode(16907));
            }

            String[] selectionArgs = (String[]) params.toArray(new String[params.size()]);

            SQLiteDatabase db = this.openWritableDatabase();
            cursor = db.query(
                    strings.StringDecoder.decode(16908), new String[]{strings.StringDecoder.decode(16909), strings.StringDecoder.decode(16910), strings.StringDecoder.decode(16911), strings.StringDecoder.decode(16912)},
                    where.toString(), selectionArgs, null, null, strings.StringDecoder.decode(16913), limitClause);

            if (!cursor.moveToFirst()) {
                return ups;
            }
            do {
                // The check runs before each row is read. Once 1000 records are held, the next row
                // is not read; the loop logs a warning and stops. The warning therefore appears
                // only when more than 1000 rows came back.
                if (ups.size() >= limit) {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.errorSink.warn(limit, strings.StringDecoder.decode(16914));
                    break;
                }
                String name = cursor.getString(0);
                long setTimestamp = cursor.getLong(1);
                Object value = this.readCursorValue(cursor, 2);
                // The origin is taken from the row itself, not from the parameter. Each record
                // carries its own stored origin, and the error log below reports the last origin
                // read.
                orign = cursor.getString(3);
                // Rows with an unreadable value are logged with appId, origin and filter and left
                // out of the result.
                if (value == null) {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.errorSink.errorWithParams(strings.StringDecoder.decode(16915),
                            Logger2.toLogParam(appId), orign, filter);
                } else {
                    EventRecord up = new EventRecord(appId, orign, name, setTimestamp, value);
                    ups.add(up);
                }
            } while (cursor.moveToNext());

            return ups;

        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.errorWithParams(
                    strings.StringDecoder.decode(16916), Logger2.toLogParam(appId), orign, error);
            // The immutable empty list makes a query failure look the same as an empty result to
            // the caller.
            return Collections.emptyList();

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Writes or replaces one user property. The count caps apply only to names that do not exist
     * yet, so existing properties can always be overwritten. It returns false only when a cap
     * blocks a new name. A failed write is logged and still returns true, and a failed count
     * throws out of this method.
     */
    public final boolean storeUserProperty(EventRecord userProperty) {
        this.ensureOpen();
        this.ensureStarted();

        String appId = userProperty.appId;
        String name = userProperty.name;
        // readUserProperty also returns null when the stored value cannot be read, or on a SQLite
        // error. Such a name is treated as new and is subject to the cap.
        EventRecord existing = this.readUserProperty(appId, name);

        String origin = userProperty.origin;

        if (existing == null) {
            // Names that ParamValidator.isUserParamName accepts are counted per app, against a
            // limit read from eventLimitFlag for this appId with the bounds 25 and 100.
            if (ParamValidator.isUserParamName(name)) {
                String[] params = new String[]{appId};
                long count = queryCount(strings.StringDecoder.decode(16721), params);
                long limit = ((MeasurementManager) components).flags.getInt(appId, FeatureFlags.eventLimitFlag, 25, 100);
                // For example, a limit of 25 with 25 rows already stored means a 26th new name
                // returns false and nothing is written.
                if (count >= limit) {
                    return false;
                }
            } else if (!strings.StringDecoder.decode(16722).equals(name)) {
                long count = queryCount(strings.StringDecoder.decode(16723), new String[]{appId, origin});
                if (count >= 25L) {
                    return false;
                }
            }
        }

        ContentValues row = new ContentValues();
        row.put(strings.StringDecoder.decode(16724), appId);
        row.put(strings.StringDecoder.decode(16725), origin);
        row.put(strings.StringDecoder.decode(16726), name);
        Long timestamp = userProperty.timestamp;
        row.put(strings.StringDecoder.decode(16727), timestamp);
        // putValue throws for a null value, and for any type other than String, Long or Double,
        // before the database is touched.
        putValue(row, userProperty.value);

        try {
            SQLiteDatabase db = this.openWritableDatabase();
            long rowId = db.insertWithOnConflict(strings.StringDecoder.decode(16728), null, row, SQLiteDatabase.CONFLICT_REPLACE);
            if (rowId == -1L) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(appId), strings.StringDecoder.decode(16729));
            }
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(appId), error, strings.StringDecoder.decode(16730));
        }

        // true here means the property passed the caps; it does not mean the insert succeeded.
        return true;
    }

    /**
     * Loads the single lookup row for appId and name. It returns null when there is no row or when
     * SQLite fails, so callers cannot tell those two cases apart.
     */
    public final AppLookupResult readEventRecord(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        this.ensureOpen();
        this.ensureStarted();

        String str1 = strings.StringDecoder.decode(16845);
        String[] dbOrder = { str1,
                strings.StringDecoder.decode(16846),
                strings.StringDecoder.decode(16847),
                strings.StringDecoder.decode(16848),
                strings.StringDecoder.decode(16849),
                strings.StringDecoder.decode(16850),
                strings.StringDecoder.decode(16851),
                strings.StringDecoder.decode(16852),
                strings.StringDecoder.decode(16853) };
        List columns = new ArrayList(Arrays.asList(dbOrder));
        Cursor cursor = null;

        try {
            SQLiteDatabase db = this.openWritableDatabase();
            String[] selectionArgs = new String[]{appId, name};
            cursor = db.query(strings.StringDecoder.decode(16854), (String[]) columns.toArray(new String[0]), strings.StringDecoder.decode(16855), selectionArgs, null, null, null);

            // No matching row returns null before any column is read.
            if (!cursor.moveToFirst()) {
                return null;
            }

            long viewCount = cursor.getLong(0);
            long userEngagementTime = cursor.getLong(1);
            long timestamp = cursor.getLong(2);
            // A missing total, in column 3, or first counted time, in column 8, becomes 0. The
            // three timestamps in columns 4 to 6 keep null instead.
            long totalViewCount = cursor.isNull(3) ? 0L : cursor.getLong(3);
            Long firstOpenTimestamp = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
            Long lastOpenTimestamp = cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5));
            Long lastSessionTimestamp = cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6));
            // Only the value 1 reads as true. Any other non-null number reads as false, and NULL
            // stays null.
            Boolean isCollectionDisabled = cursor.isNull(7) ? null : Boolean.valueOf(cursor.getLong(7) == 1L);
            long firstCountedViewTimestamp = cursor.isNull(8) ? 0L : cursor.getLong(8);

            // The constructor order differs from the column order: firstCountedViewTimestamp, from
            // column 8, comes fifth, ahead of timestamp from column 2.
            AppLookupResult ue =
                    new AppLookupResult(
                            appId, name, viewCount, userEngagementTime, firstCountedViewTimestamp,
                            timestamp, totalViewCount, firstOpenTimestamp,
                            lastOpenTimestamp, lastSessionTimestamp, isCollectionDisabled);

            // Duplicate rows are logged, and only the first row is returned.
            if (cursor.moveToNext()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(appId), strings.StringDecoder.decode(16856));
            }

            return ue;
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.errorWithParams(strings.StringDecoder.decode(16857),
                    Logger2.toLogParam(appId), ((MeasurementManager) components).nameFormatter.sanitizeName(name), error);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Writes value into the single decoded value column using the type the value has at runtime. A
     * null value fails checkNotNull. An Integer such as 5 is not a Long, so it reaches the
     * IllegalArgumentException; callers must widen it to Long first.
     */
    public static final void putValue(ContentValues row, Object value) {
        String column = strings.StringDecoder.decode(16642);
        Preconditions.checkNotEmpty(column);

        Preconditions.checkNotNull(value);
        if (value instanceof String) {
            row.put(column, (String) value);
            return;
        }
        if (value instanceof Long) {
            row.put(column, (Long) value);
            return;
        }
        // Only String, Long and Double are accepted. These are the same three kinds that
        // readCursorValue turns back into objects.
        if (!(value instanceof Double)) {
            throw new IllegalArgumentException(strings.StringDecoder.decode(16643));
        }
        row.put(column, (Double) value);
    }

    /**
     * Reads column idx according to SQLite's stored type. INTEGER becomes Long, FLOAT becomes
     * Double and TEXT becomes String. For NULL, BLOB and unknown types it logs and returns null,
     * which callers take to mean an unreadable value.
     */
    public final Object readCursorValue(Cursor cursor, int idx) {
        int type = cursor.getType(idx);
        switch (type) {
            // A NULL column is logged only at info level, because callers decide whether to skip
            // the row.
            case Cursor.FIELD_TYPE_NULL:
                {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.errorSink.info(strings.StringDecoder.decode(16867));
                    return null;
                }

            case Cursor.FIELD_TYPE_INTEGER:
                return Long.valueOf(cursor.getLong(idx));

            case Cursor.FIELD_TYPE_FLOAT:
                return Double.valueOf(cursor.getDouble(idx));

            case Cursor.FIELD_TYPE_STRING:
                return cursor.getString(idx);

            case Cursor.FIELD_TYPE_BLOB:
                {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.errorSink.info(strings.StringDecoder.decode(16866));
                    return null;
                }

            // Any other type code is logged with its number and treated as unreadable.
            default:
                {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.errorSink.warn(Integer.valueOf(type), strings.StringDecoder.decode(16865));
                    return null;
                }
        }
    }

    /**
     * Reads the counter stored for key, writes it back increased by one, and returns the value it
     * had before. For example, the first call for a new key inserts a row, writes 1 and returns 0;
     * the next call reads 1, writes 2 and returns 1. A write failure returns -1.
     */
    public final long getCountForKey(String key) {
        Preconditions.checkNotEmpty(key);
        String column = strings.StringDecoder.decode(16763);
        Preconditions.checkNotEmpty(column);

        this.ensureOpen();
        this.ensureStarted();
        SQLiteDatabase db = this.openWritableDatabase();
        // The read, the optional insert and the update share one transaction. An early return
        // skips setTransactionSuccessful, so endTransaction in the finally block rolls back any
        // row inserted in this call.
        db.beginTransaction();

        long rowId = 0L;
        try {
            // -1 is the default used when no row exists. queryLongOrDefault logs and rethrows
            // SQLite errors, which the catch below handles.
            rowId = this.queryLongOrDefault(strings.StringDecoder.decode(16764), new String[]{key}, -1L);

            String db_table = strings.StringDecoder.decode(16765);
            String colName = strings.StringDecoder.decode(16766);

            if (rowId == -1L) { // no row for this key yet
                // A new row starts with both counter columns at 0, and the update below then
                // raises the first one to 1.
                ContentValues row = new ContentValues();
                row.put(colName, key);
                row.put(column, 0);
                row.put(strings.StringDecoder.decode(16767), 0);
                if (db.insertWithOnConflict(db_table, null, row, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.errorSink.error(
                            Logger2.toLogParam(key), column, strings.StringDecoder.decode(16768));
                    return -1L;
                }
                // From here on the new row is treated as holding 0, so 1 is written and 0 is
                // returned.
                rowId = 0L;
            }

            ContentValues row = new ContentValues();
            row.put(colName, key);
            row.put(column, Long.valueOf(1L + rowId));

            String selection = strings.StringDecoder.decode(16769);
            String[] params = new String[]{key};
            // An update that touches no rows means the row vanished or did not match. The
            // transaction is then left unmarked, and -1 is returned.
            long count = db.update(db_table, row, selection, params);

            if (count == 0L) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.error(
                        Logger2.toLogParam(key), column, strings.StringDecoder.decode(16770));
                return -1L;
            }

            // This is the only path that commits. The two -1 returns and the catch block all end
            // without setting it.
            db.setTransactionSuccessful();
            return rowId;
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.errorWithParams(strings.StringDecoder.decode(16771),
                    Logger2.toLogParam(key), column, error);
            // a failure before the row exists counts as zero
            return rowId == -1L ? 0L : rowId;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the first column of the first row, or defaultVal when the query yields no rows.
     * Unlike most methods here, a SQLiteException is logged and then rethrown, so callers must
     * handle it.
     */
    public final long queryLongOrDefault(String query, String[] args, long defaultVal) {
        SQLiteDatabase db = this.openWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(query, args);
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            return defaultVal;
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(query, error, strings.StringDecoder.decode(16762));
            // The rethrow keeps the error visible to callers; getCountForKey relies on it to reach
            // its own catch block.
            throw error;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads a single long for a non-empty key with a decoded query. It returns 0 when no row
     * exists and rethrows SQLite errors through queryLongOrDefault.
     */
    public final long queryLongForKey(String key) {
        Preconditions.checkNotEmpty(key);
        String[] args = {key};
        return queryLongOrDefault(strings.StringDecoder.decode(16772), args, 0L);
    }

    /**
     * Adds 1 to at most two counters. isBundleEnd goes to the flag that drives
     * counters.conversions, and isEvent to the one that drives counters.errors. For example,
     * incrementCounters(v, app, true, false) raises only conversions by 1.
     */
    public final Counters incrementCounters(long viewId, String appId, boolean isBundleEnd, boolean isEvent) {
        return updateCounters(viewId, appId, 1L, false, false, isBundleEnd, false, isEvent);
    }

    /**
     * Adds eventUserViewId to each counter whose flag is set, and writes all five counters and
     * viewId back to the row for eventViewId. The flags map in order to events, sessions,
     * conversions, bundles and errors. The returned Counters holds the new totals.
     */
    public final Counters updateCounters(
            long viewId,
            String eventViewId,
            long eventUserViewId,
            boolean isEvent,
            boolean isUvUseview,
            boolean isCollectionEnabled,
            boolean isBundle,
            boolean isEvent2) {
        Preconditions.checkNotEmpty(eventViewId);
        this.ensureOpen();
        this.ensureStarted();

        String[] appViewId = new String[1];
        appViewId[0] = eventViewId;

        Counters counters = new Counters();
        Cursor cursor = null;

        try {
            SQLiteDatabase db = this.openWritableDatabase();
            cursor = db.query(strings.StringDecoder.decode(16827), new String[]{strings.StringDecoder.decode(16828), strings.StringDecoder.decode(16829), strings.StringDecoder.decode(16830), strings.StringDecoder.decode(16831), strings.StringDecoder.decode(16832), strings.StringDecoder.decode(16833)}, strings.StringDecoder.decode(16834), new String[]{eventViewId}, null, null, null);

            // With no row for this key, nothing is written, and the fresh Counters is returned
            // without any increment.
            if (!cursor.moveToFirst()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.warnSink.warn(Logger2.toLogParam(eventViewId), strings.StringDecoder.decode(16835));
                return counters;
            }

            long viewId1 = cursor.getLong(0);

            // Stored counts are carried over only while the stored id in column 0 equals viewId.
            // For another viewId they start from a fresh Counters, and the write below replaces
            // the stored id. For example, stored id 5 with 10 events, called with viewId 5 and the
            // events flag, writes 11; called with viewId 6, it writes the fresh value plus one.
            if (viewId1 == viewId) {
                counters.events = cursor.getLong(1);
                counters.sessions = cursor.getLong(2);
                counters.conversions = cursor.getLong(3);
                counters.bundles = cursor.getLong(4);
                counters.errors = cursor.getLong(5);
            }

            if (isEvent) {
                counters.events += eventUserViewId;
            }

            if (isUvUseview) {
                counters.sessions += eventUserViewId;
            }

            if (isCollectionEnabled) {
                counters.conversions += eventUserViewId;
            }

            if (isBundle) {
                counters.bundles += eventUserViewId;
            }

            if (isEvent2) {
                counters.errors += eventUserViewId;
            }

            ContentValues row = new ContentValues();
            row.put(strings.StringDecoder.decode(16836), Long.valueOf(viewId));
            row.put(strings.StringDecoder.decode(16837), Long.valueOf(counters.sessions));
            row.put(strings.StringDecoder.decode(16838), Long.valueOf(counters.events));
            row.put(strings.StringDecoder.decode(16839), Long.valueOf(counters.conversions));
            row.put(strings.StringDecoder.decode(16840), Long.valueOf(counters.bundles));
            row.put(strings.StringDecoder.decode(16841), Long.valueOf(counters.errors));

            // The number of rows updated is not checked. A failed match leaves the table as it
            // was, but the computed counters are still returned.
            db.update(strings.StringDecoder.decode(16842), row, strings.StringDecoder.decode(16843), appViewId);

        }
        catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(eventViewId), error, strings.StringDecoder.decode(16844));
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return counters;
    }

    /**
     * Runs a conditional-property query with a where clause and bound arguments supplied by the
     * caller; queryUserProperties builds them. It returns up to 1000 entries and gives an
     * immutable empty list on SQLite errors.
     */
    public final List queryConditionalProperties(String whereClause, String[] sqlArgs) {
        AnalyticsStore analyticsStore = this.analytics;
        this.ensureOpen();
        this.ensureStarted();
        ArrayList conditionalUserProperties = new ArrayList();
        String limit = strings.StringDecoder.decode(16874);
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.openWritableDatabase();
            String dbName = strings.StringDecoder.decode(16875);
            String[] strArr = {strings.StringDecoder.decode(16876), strings.StringDecoder.decode(16877), strings.StringDecoder.decode(16878), strings.StringDecoder.decode(16879), strings.StringDecoder.decode(16880), strings.StringDecoder.decode(16881), strings.StringDecoder.decode(16882), strings.StringDecoder.decode(16883), strings.StringDecoder.decode(16884), strings.StringDecoder.decode(16885), strings.StringDecoder.decode(16886), strings.StringDecoder.decode(16887), strings.StringDecoder.decode(16888)};
            String orderBy = strings.StringDecoder.decode(16889);

            int maxResult = 1000;

            cursor =
                db.query(
                    dbName, strArr, whereClause, sqlArgs, null, null, orderBy, limit);

            if (!cursor.moveToFirst()) {
                return conditionalUserProperties;
            }

            do {
                // The same cap pattern as in readUserProperties: a warning is logged and the loop
                // stops only when a row beyond the 1000th exists.
                if (conditionalUserProperties.size() >= maxResult) {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.errorSink.warn(maxResult, strings.StringDecoder.decode(16890));
                    break;
                }

                String name = cursor.getString(0);
                String origin = cursor.getString(1);
                String userId = cursor.getString(2);

                Object value = this.readCursorValue(cursor, 3);
                // Column 4 counts as true whenever it is non-zero.
                boolean active = 0 != cursor.getInt(4);

                String eventName = cursor.getString(5);
                long eventTimestamp = cursor.getLong(6);

                // Blob columns 7, 9 and 12 are each turned back into a zzau through
                // appStore.readParcelable with zzau.CREATOR. verifyComponent runs before each
                // call.
                AppStore appStore = analyticsStore.appStore;
                AnalyticsStore.verifyComponent(appStore);
                zzau timedOutEvent = (zzau) appStore.readParcelable(cursor.getBlob(7), zzau.CREATOR);
                long createdTimestamp = cursor.getLong(8);

                AnalyticsStore.verifyComponent(appStore);
                zzau expiredEvent = (zzau) appStore.readParcelable(cursor.getBlob(9), zzau.CREATOR);
                long eventExpiry = cursor.getLong(10);
                long propertyExpiry = cursor.getLong(11);

                AnalyticsStore.verifyComponent(appStore);
                zzau parseEvents = (zzau) appStore.readParcelable(cursor.getBlob(12), zzau.CREATOR);

                // The zzlk takes column 10's long first, then the value, column 2 and the origin.
                // The zzac combines it with the other columns in the constructor order shown, not
                // in column order.
                zzlk filterProp = new zzlk(eventExpiry, value, userId, origin);
                zzac eventCfg = new zzac(name, origin, filterProp, createdTimestamp, active, eventName, timedOutEvent, eventTimestamp, expiredEvent, propertyExpiry, parseEvents);

                conditionalUserProperties.add(eventCfg);

            } while (cursor.moveToNext());
            return conditionalUserProperties;

        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.warn(error, strings.StringDecoder.decode(16891));
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Builds the where clause and arguments for queryConditionalProperties. val1 is always bound,
     * and val2 and val3 each add a clause fragment and a bound value only when non-empty.
     */
    public final List queryUserProperties(String val1, String val2, String val3) {
        Preconditions.checkNotEmpty(val1);
        this.ensureOpen();
        this.ensureStarted();
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(val1);

        StringBuilder whereClause = new StringBuilder(strings.StringDecoder.decode(16870));
        if (!TextUtils.isEmpty(val2)) {
            arrayList.add(val2);
            whereClause.append(strings.StringDecoder.decode(16871));
        }

        if (!TextUtils.isEmpty(val3)) {
            String str = strings.StringDecoder.decode(16872);
            // For example, val2 empty and val3 "x" gives the arguments [val1, "x" + decoded
            // suffix], with the matching fragment appended to the where text.
            arrayList.add(String.valueOf(val3).concat(str));
            whereClause.append(strings.StringDecoder.decode(16873));
        }

        String[] strArrayAll = (String[]) arrayList.toArray(new String[arrayList.size()]);
        return queryConditionalProperties(whereClause.toString(), strArrayAll);
    }

    /**
     * Upserts one conditional property. It returns false only when the app already holds 1000 rows
     * and readUserProperty finds nothing for property.c.b. Write failures are logged and return
     * true.
     */
    public final boolean storeConditionalProperty(zzac property) {
        this.ensureOpen();
        this.ensureStarted();

        String eventId = property.a;
        Preconditions.checkNotNull(eventId);

        // The existence check goes through readUserProperty, so a property already stored there
        // skips the count. Any other property is counted against the per-app cap.
        if (this.readUserProperty(eventId, property.c.b) == null) {
            String[] queryParams = new String[] {eventId};
            long count = queryCount(strings.StringDecoder.decode(16705), queryParams);

            // 1000 stored rows reject new entries; 999 still allows one more.
            if (count >= 1000L) {
                return false;
            }
        }

        ContentValues eventRow = new ContentValues();
        eventRow.put(strings.StringDecoder.decode(16706), eventId);
        eventRow.put(strings.StringDecoder.decode(16707), property.b);
        eventRow.put(strings.StringDecoder.decode(16708), property.c.b);

        // The value must be non-null and a String, Long or Double, or putValue throws before
        // anything is written.
        Object value = property.c.O0();
        Preconditions.checkNotNull(value);
        putValue(eventRow, value);

        eventRow.put(strings.StringDecoder.decode(16709), property.e);
        eventRow.put(strings.StringDecoder.decode(16710), property.t);
        eventRow.put(strings.StringDecoder.decode(16711), property.v);

        // ensureAvailable is run on the validator before each of the three ParamValidator.marshall
        // calls that turn zzau fields into column bytes.
        ParamValidator marshallConditionalObject = ((MeasurementManager) components).validator;
        MeasurementManager.ensureAvailable(marshallConditionalObject);
        eventRow.put(strings.StringDecoder.decode(16712), ParamValidator.marshall(property.u));

        eventRow.put(strings.StringDecoder.decode(16713), property.d);

        marshallConditionalObject = ((MeasurementManager) components).validator;
        MeasurementManager.ensureAvailable(marshallConditionalObject);
        zzau timedOutCond = property.w;
        eventRow.put(strings.StringDecoder.decode(16714), ParamValidator.marshall(timedOutCond));

        eventRow.put(strings.StringDecoder.decode(16715), property.c.c);

        eventRow.put(strings.StringDecoder.decode(16716), property.x);

        marshallConditionalObject = ((MeasurementManager) components).validator;
        MeasurementManager.ensureAvailable(marshallConditionalObject);
        eventRow.put(strings.StringDecoder.decode(16717), ParamValidator.marshall(property.y));

        try {
            SQLiteDatabase writableDb = this.openWritableDatabase();
            // CONFLICT_REPLACE overwrites an entry that clashes on the table's unique constraint,
            // which is how an existing property gets updated.
            long rowId = writableDb.insertWithOnConflict(strings.StringDecoder.decode(16718), null, eventRow, SQLiteDatabase.CONFLICT_REPLACE);

            if (rowId == -1L) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(eventId), strings.StringDecoder.decode(16719));
            }
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(eventId),
                    error, strings.StringDecoder.decode(16720));
        }
        return true;
    }

    /**
     * Deletes rows matching id and propName through two bound arguments. A missing row is not an
     * error, and SQLite failures are logged with the sanitized name and swallowed.
     */
    public final void removeUserProperty(String id, String propName) {
        Preconditions.checkNotEmpty(id);
        Preconditions.checkNotEmpty(propName);
        this.ensureOpen();
        this.ensureStarted();

        try {
            SQLiteDatabase writableDb = this.openWritableDatabase();
            String[] queryArgs = {id, propName};
            writableDb.delete(strings.StringDecoder.decode(16759), strings.StringDecoder.decode(16760), queryArgs);
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.errorWithParams(
                    strings.StringDecoder.decode(16761), Logger2.toLogParam(id), ((MeasurementManager) components).nameFormatter.sanitizeValue(propName), error);
        }
    }

    /**
     * Works like removeUserProperty but on another decoded table and where clause. Callers get no
     * signal about whether anything was deleted.
     */
    public final void removeConditionalProperty(String eventId, String propertyName) {
        Preconditions.checkNotEmpty(eventId);
        Preconditions.checkNotEmpty(propertyName);
        this.ensureOpen();
        this.ensureStarted();
        try {
            SQLiteDatabase db = this.openWritableDatabase();
            String[] whereArgs = new String[]{eventId, propertyName};
            db.delete(strings.StringDecoder.decode(16930), strings.StringDecoder.decode(16931), whereArgs);
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.errorWithParams(strings.StringDecoder.decode(16932), Logger2.toLogParam(eventId),
                    ((MeasurementManager) components).nameFormatter.sanitizeValue(propertyName), error);
        }
    }

    /**
     * Runs a single-value aggregate and returns the first column as a long. No row at all counts
     * as a failure. Errors are logged and rethrown, so the caps in storeUserProperty and
     * storeConditionalProperty throw rather than guess.
     */
    public final long queryCount(String query, String[] queryArgs) {
        SQLiteDatabase db = this.openWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(query, queryArgs);
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            // Throwing here sends the empty case through the same catch block, so it is logged
            // with the query text before it is rethrown.
            throw new SQLiteException(strings.StringDecoder.decode(16757));
        } catch (SQLiteException e) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(query, e, strings.StringDecoder.decode(16758));
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Loads one conditional property for id and key. It returns null when there is no row and also
     * on SQLite errors. Duplicate rows are logged, and the first row is used.
     */
    public final zzac readConditionalProperty(String id, String key) {
        AnalyticsStore analyticsStore = this.analytics;
        Preconditions.checkNotEmpty(id);
        Preconditions.checkNotEmpty(key);
        this.ensureOpen();
        this.ensureStarted();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.openWritableDatabase();
            cursor = db.query(strings.StringDecoder.decode(16811), new String[]{strings.StringDecoder.decode(16812), strings.StringDecoder.decode(16813), strings.StringDecoder.decode(16814), strings.StringDecoder.decode(16815), strings.StringDecoder.decode(16816), strings.StringDecoder.decode(16817), strings.StringDecoder.decode(16818), strings.StringDecoder.decode(16819), strings.StringDecoder.decode(16820), strings.StringDecoder.decode(16821), strings.StringDecoder.decode(16822)}, strings.StringDecoder.decode(16823), new String[]{id, key}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            String str = cursor.getString(0);
            // A missing origin gets a decoded default, as in readUserPropertiesByApp.
            if (str == null) {
                str = strings.StringDecoder.decode(16824);
            }
            // An unreadable value is not rejected here, so the returned zzlk can carry null.
            Object value = this.readCursorValue(cursor, 1);
            boolean active = cursor.getInt(2) != 0;
            String triggerEventName = cursor.getString(3);
            long timeToLive = cursor.getLong(4);
            AppStore appStore = analyticsStore.appStore;
            AnalyticsStore.verifyComponent(appStore);
            // Blob columns 5, 7 and 10 are parsed with appStore.readParcelable, each after
            // verifyComponent.
            zzau conditionalObject = (zzau) appStore.readParcelable(cursor.getBlob(5), zzau.CREATOR);
            long creationTimestamp = cursor.getLong(6);
            AnalyticsStore.verifyComponent(appStore);
            zzau versionString = (zzau) appStore.readParcelable(cursor.getBlob(7), zzau.CREATOR);
            long timedOutEvent = cursor.getLong(8);
            long triggerTimeout = cursor.getLong(9);
            AnalyticsStore.verifyComponent(appStore);
            zzau experimentToken = (zzau) appStore.readParcelable(cursor.getBlob(10), zzau.CREATOR);
            zzlk userProperty = new zzlk(timedOutEvent, value, key, str);
            zzac conditional = new zzac(id, str, userProperty, creationTimestamp, active, triggerEventName, conditionalObject, timeToLive, versionString, triggerTimeout, experimentToken);
            if (cursor.moveToNext()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.error(Logger2.toLogParam(id), ((MeasurementManager) components).nameFormatter.sanitizeValue(key), strings.StringDecoder.decode(16825));
            }
            return conditional;
        }
        catch (SQLiteException sQLiteException) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.errorWithParams(strings.StringDecoder.decode(16826), Logger2.toLogParam(id), ((MeasurementManager) components).nameFormatter.sanitizeValue(key), sQLiteException);
            return null;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the stored property for id and eventName. A missing row, an unreadable value and a
     * SQLite error all return null; storeUserProperty treats any of them as a new name.
     */
    public final EventRecord readUserProperty(String id, String eventName) {
        Preconditions.checkNotEmpty(id);
        Preconditions.checkNotEmpty(eventName);
        this.ensureOpen();
        this.ensureStarted();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.openWritableDatabase();
            String[] queryArgs = new String[]{id, eventName};
            cursor = db.query(strings.StringDecoder.decode(16858), new String[]{strings.StringDecoder.decode(16859), strings.StringDecoder.decode(16860), strings.StringDecoder.decode(16861)}, strings.StringDecoder.decode(16862), queryArgs, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The long in column 0 becomes the EventRecord's timestamp argument, the same position
            // setTimestamp takes in readUserProperties.
            long userEngagementTime = cursor.getLong(0);
            Object eventPayload = this.readCursorValue(cursor, 1);
            if (eventPayload == null) {
                return null;
            }
            String eventSource = cursor.getString(2);
            EventRecord result2 = new EventRecord(id, eventSource, eventName, userEngagementTime, eventPayload);
            if (cursor.moveToNext()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(id), strings.StringDecoder.decode(16863));
            }
            return result2;
        } catch (SQLiteException e) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.errorWithParams(strings.StringDecoder.decode(16864), Logger2.toLogParam(id), ((MeasurementManager) components).nameFormatter.sanitizeValue(eventName), e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the first column of a fixed raw query with no arguments. It returns null both when
     * there are no rows and on a SQLite error, which is logged as a warning.
     */
    public final String querySingleString() {
        SQLiteDatabase db = this.openWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(strings.StringDecoder.decode(16868), null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(0);
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.warn(error, strings.StringDecoder.decode(16869));
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Feeds stored event bundles to visitor in three steps. It finds an app id and name, loads and
     * parses one metadata blob into visitor.metadata, then parses each matching bundle and passes
     * it to addEvent. A count of -1 means no count condition; any other count adds it as a bound
     * value and an extra clause.
     */
    public final void visitBundles(long bundleId, long count, EventBatcher2 visitor) {
        String firstQuery = strings.StringDecoder.decode(16731);
        String secondQuery = strings.StringDecoder.decode(16732);
        this.ensureOpen();
        this.ensureStarted();

        Cursor cursor = null;
        String appId = null;

        try {
            SQLiteDatabase db = this.openWritableDatabase();
            boolean isEmpty = TextUtils.isEmpty(null);
            String defaultClause = strings.StringDecoder.decode(16733);
            String name;
            if (isEmpty) {
                // With count set, two values are bound, count first and then bundleId, and a
                // decoded limit clause is added; with -1 only bundleId is bound.
                String[] args = count != -1L
                        ? new String[] {String.valueOf(count), String.valueOf(bundleId)}
                        : new String[] {String.valueOf(bundleId)};
                String limitClause = count != -1L ? strings.StringDecoder.decode(16734) : defaultClause;
                cursor = db.rawQuery(firstQuery + limitClause + strings.StringDecoder.decode(16735), args);
                // No candidate row ends the visit before visitor is touched.
                if (!cursor.moveToFirst()) {
                    return;
                }
                appId = cursor.getString(0);
                name = cursor.getString(1);
            } else {
                String[] args = count != -1L
                        ? new String[] {null, String.valueOf(count)}
                        : new String[] {null};
                String limitClause2 = count != -1L ? strings.StringDecoder.decode(16736) : defaultClause;
                cursor = db.rawQuery(secondQuery + limitClause2 + strings.StringDecoder.decode(16737), args);
                if (!cursor.moveToFirst()) {
                    return;
                }
                name = cursor.getString(0);
            }
            // Each cursor is closed before the variable is reused. The finally block closes only
            // the one held last.
            cursor.close();

            // The metadata query uses the app id and name from the first step.
            cursor = db.query(strings.StringDecoder.decode(16738), new String[] {strings.StringDecoder.decode(16739)},
                    strings.StringDecoder.decode(16740), new String[] {appId, name}, null, null,
                    strings.StringDecoder.decode(16741), strings.StringDecoder.decode(16742));
            if (!cursor.moveToFirst()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(appId), strings.StringDecoder.decode(16743));
                return;
            }
            byte[] marshalledMetadata = cursor.getBlob(0);
            com.google.android.gms.internal.measurement.i3_2 metadata;
            try {
                // A blob that fails to parse is logged, and the method returns without setting
                // visitor.metadata or visiting any bundle.
                metadata = (com.google.android.gms.internal.measurement.i3_2)
                        ((com.google.android.gms.internal.measurement.h3_2) AppStore.parseFrom(
                                com.google.android.gms.internal.measurement.i3_2.G1(), marshalledMetadata)).h();
            } catch (IOException e) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.error(Logger2.toLogParam(appId), e, strings.StringDecoder.decode(16755));
                return;
            }
            // More than one metadata row only adds a warning; the first parsed blob is used.
            if (cursor.moveToNext()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.warnSink.warn(Logger2.toLogParam(appId), strings.StringDecoder.decode(16744));
            }
            cursor.close();
            // The metadata is set before any addEvent call, so the visitor sees it while handling
            // each bundle.
            visitor.metadata = metadata;

            String selection;
            String[] selectionArgs;
            // When count is set, it is bound as the third value here as well, in the clause chosen
            // for that case.
            if (count != -1L) {
                selection = strings.StringDecoder.decode(16745);
                selectionArgs = new String[] {appId, name, String.valueOf(count)};
            } else {
                selection = strings.StringDecoder.decode(16746);
                selectionArgs = new String[] {appId, name};
            }
            cursor = db.query(strings.StringDecoder.decode(16747),
                    new String[] {strings.StringDecoder.decode(16748), strings.StringDecoder.decode(16749), strings.StringDecoder.decode(16750), strings.StringDecoder.decode(16751)},
                    selection, selectionArgs, null, null, strings.StringDecoder.decode(16752), null);

            // No bundle rows after metadata was found is logged as a warning. Visitor keeps the
            // metadata it was given.
            if (!cursor.moveToFirst()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.warnSink.warn(Logger2.toLogParam(appId), strings.StringDecoder.decode(16754));
                return;
            }
            do {
                long rowId = cursor.getLong(0);

                byte[] marshalledBundle = cursor.getBlob(3);
                com.google.android.gms.internal.measurement.v6_2 bundleBuilder;
                try {
                    bundleBuilder = (com.google.android.gms.internal.measurement.y2_2) AppStore.parseFrom(
                            com.google.android.gms.internal.measurement.z2_2.x(), marshalledBundle);
                } catch (IOException e) {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.errorSink.error(Logger2.toLogParam(appId), e, strings.StringDecoder.decode(16753));
                    // A bundle that fails to parse is skipped. continue in a do-while still
                    // reaches moveToNext, so the loop goes on with the next row.
                    continue;
                }

                // Column 1's string and column 2's long are written into the parsed builder before
                // it is built, so the stored columns override the values inside the blob.
                String bundleName = cursor.getString(1);
                bundleBuilder.j();
                com.google.android.gms.internal.measurement.z2_2.H(
                        (com.google.android.gms.internal.measurement.z2_2) bundleBuilder.b, bundleName);

                long eventSequence = cursor.getLong(2);
                bundleBuilder.j();
                com.google.android.gms.internal.measurement.z2_2.I(eventSequence,
                        (com.google.android.gms.internal.measurement.z2_2) bundleBuilder.b);

                // A false return from addEvent stops the visit early, and the remaining rows are
                // left unread.
                if (!visitor.addEvent(rowId, (com.google.android.gms.internal.measurement.z2_2) bundleBuilder.h())) {
                    return;
                }
            } while (cursor.moveToNext());
        } catch (SQLiteException e) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(appId), e, strings.StringDecoder.decode(16756));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Gives every method its database connection. An open failure is logged as a warning and
     * rethrown. Callers that fetch the database inside their try block turn that into their own
     * fallback. deleteExpiredRows, getCountForKey and queryCount fetch it outside a try block, so
     * the error reaches their caller.
     */
    public final SQLiteDatabase openWritableDatabase() {
        this.ensureOpen();
        try {
            return this.dbHelper.getWritableDatabase();
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.warnSink.warn(error, strings.StringDecoder.decode(16773));
            throw error;
        }
    }

    /**
     * Upserts the configuration row for user.getAppId(), which must be non-null. Many fields are
     * read only after taskExecutor.assertOnThread(), so this method is meant to run on that
     * executor's thread.
     */
    public final void storeUser(ConfigEntry user) {
        String table = strings.StringDecoder.decode(16644);
        this.ensureOpen();
        this.ensureStarted();

        String appId = user.getAppId();
        Preconditions.checkNotNull(appId);

        ContentValues row = new ContentValues();

        row.put(strings.StringDecoder.decode(16645), appId);
        row.put(strings.StringDecoder.decode(16646), user.getGmpAppId());
        row.put(strings.StringDecoder.decode(16647), user.getAppInstanceId());

        // The executor comes from the entry's own components, not from this store's, and it is
        // fetched again before most field reads.
        MeasurementManager userComponents = user.components;
        TaskExecutor taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        String gmpAppId = user.gmpAppId;
        row.put(strings.StringDecoder.decode(16648), gmpAppId);

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long earliestTime = user.earliestTime;
        row.put(strings.StringDecoder.decode(16649), earliestTime);

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long latestTime = user.latestTime;
        row.put(strings.StringDecoder.decode(16650), latestTime);

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long firstTime = user.firstTime;
        row.put(strings.StringDecoder.decode(16651), firstTime);
        row.put(strings.StringDecoder.decode(16652), user.getAdId());

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        String appVersion = user.appVersion;
        row.put(strings.StringDecoder.decode(16653), appVersion);

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long sessionStart = user.sessionStart;
        row.put(strings.StringDecoder.decode(16654), sessionStart);

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long sessionEnd = user.sessionEnd;
        row.put(strings.StringDecoder.decode(16655), sessionEnd);

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Boolean consentFlag = user.consentFlag;
        row.put(strings.StringDecoder.decode(16656), consentFlag);

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long sampleRate = user.sampleRate;
        row.put(strings.StringDecoder.decode(16657), sampleRate);

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long samplingSeed = user.samplingSeed;
        row.put(strings.StringDecoder.decode(16658), samplingSeed);

        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long eventCountA = user.eventCountA;
        row.put(strings.StringDecoder.decode(16659), eventCountA);

        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long eventCountB = user.eventCountB;
        row.put(strings.StringDecoder.decode(16660), eventCountB);

        TaskExecutor lastBundleExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(lastBundleExecutor);
        lastBundleExecutor.assertOnThread();
        Long lastBundleTime = user.lastBundleTime;
        row.put(strings.StringDecoder.decode(16661), lastBundleTime);

        lastBundleExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(lastBundleExecutor);
        lastBundleExecutor.assertOnThread();
        Long lastBundleSeq = user.lastBundleSeq;
        row.put(strings.StringDecoder.decode(16662), lastBundleSeq);

        Long duration = user.computeDuration();
        row.put(strings.StringDecoder.decode(16663), duration);
        row.put(strings.StringDecoder.decode(16664), user.getVersionCode());

        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long eventCountC = user.eventCountC;
        row.put(strings.StringDecoder.decode(16665), eventCountC);

        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long eventCountD = user.eventCountD;
        row.put(strings.StringDecoder.decode(16666), eventCountD);

        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        String eventLabel = user.eventLabel;
        row.put(strings.StringDecoder.decode(16667), eventLabel);

        TaskExecutor constantExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(constantExecutor);
        constantExecutor.assertOnThread();
        // This column is written as 0 whatever the entry holds.
        Long zeroValue = 0L;
        row.put(strings.StringDecoder.decode(16668), zeroValue);

        Boolean optedIn = user.isOptedIn();
        row.put(strings.StringDecoder.decode(16669), optedIn);
        String configSource = user.getConfigSource();
        row.put(strings.StringDecoder.decode(16670), configSource);
        Long lastRemoteTime = user.getLastRemoteTime();
        row.put(strings.StringDecoder.decode(16671), lastRemoteTime);

        TaskExecutor identifierExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(identifierExecutor);
        identifierExecutor.assertOnThread();
        String appIdentifier = user.appIdentifier;
        row.put(strings.StringDecoder.decode(16672), appIdentifier);

        Boolean trackingEnabled = user.isTrackingEnabled();
        row.put(strings.StringDecoder.decode(16673), trackingEnabled);

        identifierExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(identifierExecutor);
        identifierExecutor.assertOnThread();
        Long lastOpenTime = user.lastOpenTime;
        row.put(strings.StringDecoder.decode(16674), lastOpenTime);

        identifierExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(identifierExecutor);
        identifierExecutor.assertOnThread();
        Long lastCloseTime = user.lastCloseTime;
        row.put(strings.StringDecoder.decode(16675), lastCloseTime);

        identifierExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(identifierExecutor);
        identifierExecutor.assertOnThread();
        List<String> eventNameList = user.eventNameList;
        String key = strings.StringDecoder.decode(16676);
        // A null list leaves the column out of the row. An empty list is logged and also left out.
        // A non-empty list is joined with a decoded separator, which readUser splits on.
        if (eventNameList != null) {
            if (eventNameList.isEmpty()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.warnSink.warn(appId, strings.StringDecoder.decode(16677));
            } else {
                row.put(key, TextUtils.join(strings.StringDecoder.decode(16678), eventNameList));
            }
        }

        ((z9_2) y9_2.b.a.zza()).zza();

        // With nullPutEnabled, a row that still lacks the list column gets an explicit null. The
        // update then clears a previously stored list; without the flag, the update leaves the old
        // value in place.
        if (((MeasurementManager) components).flags.isFlagEnabled(null, FeatureFlags.nullPutEnabled) && !row.containsKey(key)) {
            row.put(key, (String) null);
        }

        // Updates the row for this app id, or inserts it when none exists
        try {
            SQLiteDatabase db = this.openWritableDatabase();
            String whereClause = strings.StringDecoder.decode(16679);
            String[] selectionArgs = new String[]{appId};
            // This is an upsert: the row for appId is updated first, and only when no row matched
            // is it inserted. The first store for an app therefore takes the insert path, and
            // later stores update in place.
            if (db.update(table, row, whereClause, selectionArgs) == 0L
                    && db.insertWithOnConflict(table, null, row, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(appId), strings.StringDecoder.decode(16680));
            }
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(appId), error, strings.StringDecoder.decode(16681));
        }
    }

    /**
     * Loads the configuration row for id into a new ConfigEntry, reading each field by column
     * index. It returns null when there is no row or on a SQLite error.
     */
    public final ConfigEntry readUser(String id) {
        Preconditions.checkNotEmpty(id);
        this.ensureOpen();
        this.ensureStarted();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.openWritableDatabase();
            String str = strings.StringDecoder.decode(16774);
            String[] columns = {
                    strings.StringDecoder.decode(16775), strings.StringDecoder.decode(16776), strings.StringDecoder.decode(16777), strings.StringDecoder.decode(16778),
                    strings.StringDecoder.decode(16779), strings.StringDecoder.decode(16780), strings.StringDecoder.decode(16781), strings.StringDecoder.decode(16782),
                    strings.StringDecoder.decode(16783), strings.StringDecoder.decode(16784), strings.StringDecoder.decode(16785), strings.StringDecoder.decode(16786),
                    strings.StringDecoder.decode(16787), strings.StringDecoder.decode(16788), strings.StringDecoder.decode(16789), strings.StringDecoder.decode(16790),
                    strings.StringDecoder.decode(16791), strings.StringDecoder.decode(16792), strings.StringDecoder.decode(16793), strings.StringDecoder.decode(16794),
                    strings.StringDecoder.decode(16795), strings.StringDecoder.decode(16796), strings.StringDecoder.decode(16797), strings.StringDecoder.decode(16798),
                    strings.StringDecoder.decode(16799), strings.StringDecoder.decode(16800), strings.StringDecoder.decode(16801), strings.StringDecoder.decode(16802),
                    strings.StringDecoder.decode(16803), strings.StringDecoder.decode(16804), strings.StringDecoder.decode(16805), strings.StringDecoder.decode(16806)};
            String selection = strings.StringDecoder.decode(16807);
            cursor = db.query(str, columns, selection, new String[] {
                        id
                    }, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }

            // Setters fill the entry in column order, so any change to the decoded column list
            // must keep the index reads below in step.
            ConfigEntry user = new ConfigEntry(this.analytics.manager, id);
            MeasurementManager userComponents = user.components;
            user.setAppId(cursor.getString(0));
            user.setGmpAppId(cursor.getString(1));
            user.setAppInstanceId(cursor.getString(2));
            user.setTimeA(cursor.getLong(3));
            user.setTimeB(cursor.getLong(4));
            user.setTimeC(cursor.getLong(5));
            user.setFirebaseId(cursor.getString(6));
            user.setAppVersion(cursor.getString(7));

            user.setSessionStart(cursor.getLong(8));
            user.setSessionEnd(cursor.getLong(9));
            // A NULL in column 10 counts as opted in; only a stored 0 reads as false.
            user.setOptedIn(cursor.isNull(10) || cursor.getInt(10) != 0);
            user.setCounterM(cursor.getLong(11));
            user.setCounterK(cursor.getLong(12));
            user.setCounterJ(cursor.getLong(13));
            user.setCounterH(cursor.getLong(14));
            user.setCounterG(cursor.getLong(15));

            long appiid = cursor.getLong(16);
            TaskExecutor taskExecutor = userComponents.taskExecutor;
            MeasurementManager.ensureNotNull(taskExecutor);
            taskExecutor.assertOnThread();
            // Some fields are assigned directly, after the thread assertion, with dirty set when
            // the new value differs from the current one.
            user.dirty = user.dirty | (user.lastBundleSeq != appiid);
            user.lastBundleSeq = appiid;

            // A NULL in column 17 becomes Integer.MIN_VALUE, -2147483648. That value stays apart
            // from any real value read as an int.
            user.setCounterF(cursor.isNull(17) ? -2147483648L : cursor.getInt(17));
            user.setAppName(cursor.getString(18));
            user.setCounterI(cursor.getLong(19));
            user.setCounterL(cursor.getLong(20));
            user.setUserAgent(cursor.getString(21));

            // A NULL in column 23 reads as true, unlike column 29 below, where NULL reads as
            // false.
            boolean measurementEnabledInRemote = cursor.isNull(23) || cursor.getInt(23) != 0;
            taskExecutor = userComponents.taskExecutor;
            MeasurementManager.ensureNotNull(taskExecutor);
            taskExecutor.assertOnThread();

            user.dirty = user.dirty | (user.optedIn != measurementEnabledInRemote);
            user.optedIn = measurementEnabledInRemote;
            user.setAdsId(cursor.getString(24));

            user.setCounterO(cursor.isNull(25) ? 0L : cursor.getLong(25));
            if (!cursor.isNull(26)) {
                // split with limit -1 keeps trailing empty strings, so a stored text ending in the
                // separator yields a final empty name.
                user.setEventNames(Arrays.asList(cursor.getString(26).split(strings.StringDecoder.decode(16808), -1)));
            }
            fc_2.b();

            // Column 28 is read only when conditionalFlagA is on for this id, or conditionalFlagB
            // is on globally. Otherwise appIdentifier keeps whatever the entry held.
            if (((MeasurementManager) components).flags.isFlagEnabled(id, FeatureFlags.conditionalFlagA)
                    || ((MeasurementManager) components).flags.isFlagEnabled(null, FeatureFlags.conditionalFlagB)) {
                String identifier = cursor.getString(28);

                taskExecutor = userComponents.taskExecutor;
                MeasurementManager.ensureNotNull(taskExecutor);
                taskExecutor.assertOnThread();
                user.dirty = user.dirty | (!com.google.android.gms.internal.measurement.a0_2.m(user.appIdentifier, identifier));
                user.appIdentifier = identifier;
            }
            ((pc_2) oc_2.b.a.zza()).zza();
            if (((MeasurementManager) components).flags.isFlagEnabled(null, FeatureFlags.conditionalFlagC)) {
                // Column 29 counts as true only when it is non-NULL and non-zero.
                boolean measurementEnabledInRemote2 = !cursor.isNull(29) && cursor.getInt(29) != 0;
                taskExecutor = userComponents.taskExecutor;
                MeasurementManager.ensureNotNull(taskExecutor);
                taskExecutor.assertOnThread();
                user.dirty = user.dirty | (user.adStorageFlag != measurementEnabledInRemote2);
                user.adStorageFlag = measurementEnabledInRemote2;
            }

            jb_2.a();
            // Columns 30 and 31 are each read only while their own flag is on.
            if (((MeasurementManager) components).flags.isFlagEnabled(null, FeatureFlags.valueFlagA)) {
                long logTime = cursor.getLong(30);
                taskExecutor = userComponents.taskExecutor;
                MeasurementManager.ensureNotNull(taskExecutor);
                taskExecutor.assertOnThread();
                user.dirty = user.dirty | (user.lastOpenTime != logTime);
                user.lastOpenTime = logTime;
            }
            if (((MeasurementManager) components).flags.isFlagEnabled(null, FeatureFlags.valueFlagB)) {
                long countValue = cursor.getLong(31);
                taskExecutor = userComponents.taskExecutor;
                MeasurementManager.ensureNotNull(taskExecutor);
                taskExecutor.assertOnThread();

                user.dirty = user.dirty | (user.lastCloseTime != countValue);
                user.lastCloseTime = countValue;
            }

            taskExecutor = userComponents.taskExecutor;
            MeasurementManager.ensureNotNull(taskExecutor);
            taskExecutor.assertOnThread();
            // The dirty flag is cleared last, so a freshly loaded entry starts unchanged whatever
            // the loading code above set.
            user.dirty = false;
            // More than one row for id is logged, and the entry built from the first row is
            // returned.
            if (cursor.moveToNext()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(id), strings.StringDecoder.decode(16809));
            }

            return user;
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(id), error, strings.StringDecoder.decode(16810));
            // A SQLite failure returns null, the same as a missing row, so callers see both as "no
            // configuration stored".
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
