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

import app.common.Preconditions;
import app.download.MiscUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the measurement tables through one writable SQLite database. Public operations
 * call ensureOpen and ensureStarted first. Most SQL errors are logged and turned into null, an
 * empty list, false or -1. queryCount, queryLongOrDefault and openWritableDatabase rethrow them
 * instead.
 */
public final class MeasurementStore extends StartableTask {

    public static final String[] EVENTS_COLUMN_UPGRADES = {gwjl.f_2.a(16553), gwjl.f_2.a(16554), gwjl.f_2.a(16555),
            gwjl.f_2.a(16556), gwjl.f_2.a(16557), gwjl.f_2.a(16558), gwjl.f_2.a(16559), gwjl.f_2.a(16560),
            gwjl.f_2.a(16561), gwjl.f_2.a(16562), gwjl.f_2.a(16563), gwjl.f_2.a(16564)};
    public static final String[] CONDITIONAL_PROPERTIES_COLUMN_UPGRADES = {gwjl.f_2.a(16565), gwjl.f_2.a(16566)};
    public static final String[] APPS_COLUMN_UPGRADES = {gwjl.f_2.a(16567), gwjl.f_2.a(16568), gwjl.f_2.a(16569),
            gwjl.f_2.a(16570), gwjl.f_2.a(16571), gwjl.f_2.a(16572), gwjl.f_2.a(16573), gwjl.f_2.a(16574),
            gwjl.f_2.a(16575), gwjl.f_2.a(16576), gwjl.f_2.a(16577), gwjl.f_2.a(16578), gwjl.f_2.a(16579),
            gwjl.f_2.a(16580), gwjl.f_2.a(16581), gwjl.f_2.a(16582), gwjl.f_2.a(16583), gwjl.f_2.a(16584),
            gwjl.f_2.a(16585), gwjl.f_2.a(16586), gwjl.f_2.a(16587), gwjl.f_2.a(16588), gwjl.f_2.a(16589),
            gwjl.f_2.a(16590), gwjl.f_2.a(16591), gwjl.f_2.a(16592), gwjl.f_2.a(16593), gwjl.f_2.a(16594),
            gwjl.f_2.a(16595), gwjl.f_2.a(16596), gwjl.f_2.a(16597), gwjl.f_2.a(16598), gwjl.f_2.a(16599),
            gwjl.f_2.a(16600), gwjl.f_2.a(16601), gwjl.f_2.a(16602), gwjl.f_2.a(16603), gwjl.f_2.a(16604),
            gwjl.f_2.a(16605), gwjl.f_2.a(16606), gwjl.f_2.a(16607), gwjl.f_2.a(16608), gwjl.f_2.a(16609),
            gwjl.f_2.a(16610), gwjl.f_2.a(16611), gwjl.f_2.a(16612), gwjl.f_2.a(16613), gwjl.f_2.a(16614),
            gwjl.f_2.a(16615), gwjl.f_2.a(16616), gwjl.f_2.a(16617), gwjl.f_2.a(16618), gwjl.f_2.a(16619),
            gwjl.f_2.a(16620), gwjl.f_2.a(16621), gwjl.f_2.a(16622), gwjl.f_2.a(16623), gwjl.f_2.a(16624),
            gwjl.f_2.a(16625), gwjl.f_2.a(16626), gwjl.f_2.a(16627), gwjl.f_2.a(16628), gwjl.f_2.a(16629),
            gwjl.f_2.a(16630)};
    public static final String[] QUEUE_COLUMN_UPGRADES = {gwjl.f_2.a(16631), gwjl.f_2.a(16632)};
    public static final String[] RAW_EVENTS_METADATA_COLUMN_UPGRADES;
    public static final String[] RAW_EVENTS_COLUMN_UPGRADES;
    public static final String[] EVENT_FILTERS_COLUMN_UPGRADES;
    public static final String[] PROPERTY_FILTERS_COLUMN_UPGRADES;

    public final ClientHolder clock;
    public final MeasurementDatabaseHelper dbHelper;

    static {
        String[] columns = new String[4];
        String third = gwjl.f_2.a(16633);
        String fourth = gwjl.f_2.a(16634);
        columns[0] = gwjl.f_2.a(16635);
        columns[1] = gwjl.f_2.a(16636);
        columns[2] = third;
        columns[3] = fourth;
        RAW_EVENTS_METADATA_COLUMN_UPGRADES = columns;
        String[] pair = new String[2];
        String second = gwjl.f_2.a(16637);
        // the first entry is shared by two of the arrays
        String shared = pair[0] = gwjl.f_2.a(16638);
        pair[1] = second;
        RAW_EVENTS_COLUMN_UPGRADES = pair;
        EVENT_FILTERS_COLUMN_UPGRADES = new String[]{shared, gwjl.f_2.a(16639)};
        PROPERTY_FILTERS_COLUMN_UPGRADES = new String[]{gwjl.f_2.a(16640), gwjl.f_2.a(16641)};
    }

    public MeasurementStore(AnalyticsStore analytics) {
        super(analytics);
        this.clock = new ClientHolder(((MeasurementManager) components).clock);
        this.dbHelper = new MeasurementDatabaseHelper(this, ((MeasurementManager) components).context);
    }

    @Override
    public final void onStart() {
    }

    /**
     * These three wrap the SQLite transaction calls and must be paired by the caller. An
     * endTransaction without setTransactionSuccessful rolls back everything since
     * beginTransaction2.
     */
    public final void beginTransaction2() {
        this.ensureStarted();
        this.openWritableDatabase().beginTransaction();
    }

    public final void setTransactionSuccessful2() {
        this.ensureStarted();
        this.openWritableDatabase().setTransactionSuccessful();
    }

    public final void endTransaction2() {
        this.ensureStarted();
        this.openWritableDatabase().endTransaction();
    }

    /**
     * Only checks that the file exists, so it does not open or create the database.
     */
    public final boolean isDatabaseFilePresent() {
        Context context = ((MeasurementManager) components).context;
        return context.getDatabasePath(gwjl.f_2.a(16696)).exists();
    }

    public final void deleteExpiredRows() {
        this.ensureOpen();
        this.ensureStarted();
        // Returns before openWritableDatabase so that a database file that does not exist is not
        // opened just to run a delete.
        if (!this.isDatabaseFilePresent()) {
            return;
        }
        AnalyticsStore analyticsStore = this.analytics;
        long lastCleanup = analyticsStore.consentManager.cleanupTimer.get();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // abs makes a stored time that lies ahead of the current elapsed time also count as due.
        // That happens after elapsedRealtime restarts from zero. Example: stored 90000, now 5000,
        // gap 85000.
        if (Math.abs(elapsedRealtime - lastCleanup) > (Long) FeatureFlags.cleanupIntervalFlag.get(null)) {
            // The timer is moved before the delete runs, so a delete that fails or finds nothing
            // waits a full interval before the next try.
            analyticsStore.consentManager.cleanupTimer.set(elapsedRealtime);
            this.ensureOpen();
            this.ensureStarted();
            if (this.isDatabaseFilePresent()) {
                SQLiteDatabase db = this.openWritableDatabase();
                String[] args = new String[2];
                // Bound in order: the current wall-clock millis, then the retention count from the
                // flag.
                args[0] = String.valueOf(System.currentTimeMillis());
                args[1] = String.valueOf(((Long) FeatureFlags.retentionCountFlag.get(null)).longValue());
                int rowsDeleted = db.delete(gwjl.f_2.a(16927), gwjl.f_2.a(16928), args);
                if (rowsDeleted > 0) {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.debugSink.warn(Integer.valueOf(rowsDeleted), gwjl.f_2.a(16929));
                }
            }
        }
    }

    public final void storeBundle(String event, Long time, long sequence,
            com.google.android.gms.internal.measurement.z2_2 bundle) {
        this.ensureOpen();
        this.ensureStarted();
        Preconditions.checkNotNull(bundle);
        Preconditions.checkNotEmpty(event);

        byte[] data = bundle.g();

        Logger2 logger = ((MeasurementManager) components).logger;
        MeasurementManager.ensureNotNull(logger);
        logger.debugSink.error(((MeasurementManager) components).nameFormatter.sanitizeName(event),
                Integer.valueOf(data.length), gwjl.f_2.a(16697));
        ContentValues row = new ContentValues();

        row.put(gwjl.f_2.a(16698), event);
        row.put(gwjl.f_2.a(16699), time);
        row.put(gwjl.f_2.a(16700), Long.valueOf(sequence));
        row.put(gwjl.f_2.a(16701), data);

        try {
            SQLiteDatabase db = this.openWritableDatabase();
            // CONFLICT_REPLACE replaces any row with the same unique key. A -1 result and SQL
            // errors are only logged; the caller is not told the bundle was lost.
            long rowId = db.insertWithOnConflict(gwjl.f_2.a(16702), null, row, SQLiteDatabase.CONFLICT_REPLACE);
            if (rowId == -1L) {
                logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(event), gwjl.f_2.a(16703));
            }
        } catch (SQLiteException error) {
            logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(event), error, gwjl.f_2.a(16704));
        }
    }

    public final void storeAppLookupResult(AppLookupResult result) {
        Preconditions.checkNotNull(result);
        this.ensureOpen();
        this.ensureStarted();
        ContentValues row = new ContentValues();
        String appIdColumn = gwjl.f_2.a(16682);
        String appId = result.appId;
        row.put(appIdColumn, appId);
        row.put(gwjl.f_2.a(16683), result.name);
        Long viewCount = result.viewCount;
        row.put(gwjl.f_2.a(16684), viewCount);
        Long userEngagementTime = result.userEngagementTime;
        row.put(gwjl.f_2.a(16685), userEngagementTime);
        Long timestamp = result.timestamp;
        row.put(gwjl.f_2.a(16686), timestamp);
        Long totalViewCount = result.totalViewCount;
        row.put(gwjl.f_2.a(16687), totalViewCount);
        row.put(gwjl.f_2.a(16688), result.firstOpenTimestamp);
        row.put(gwjl.f_2.a(16689), result.lastOpenTimestamp);
        row.put(gwjl.f_2.a(16690), result.lastSessionTimestamp);
        Long firstCountedViewTimestamp = result.firstCountedViewTimestamp;
        row.put(gwjl.f_2.a(16691), firstCountedViewTimestamp);
        Boolean isCollectionDisabled = result.isCollectionDisabled;
        // stored as 1 when set, otherwise as null
        Long collectionDisabledValue = isCollectionDisabled != null && isCollectionDisabled.booleanValue()
                ? Long.valueOf(1L) : null;
        row.put(gwjl.f_2.a(16692), collectionDisabledValue);
        try {
            // A failed write is only logged; the method has no result to report it.
            if (this.openWritableDatabase().insertWithOnConflict(gwjl.f_2.a(16693), null, row,
                    SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(appId), gwjl.f_2.a(16694));
            }
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(appId), error, gwjl.f_2.a(16695));
        }
    }

    public final void deleteBatchByIds(List rowIds) {
        String deletePrefix = gwjl.f_2.a(16917);
        this.ensureOpen();
        this.ensureStarted();
        // An empty id list is rejected before any database work.
        if (rowIds.size() == 0) {
            throw new IllegalArgumentException(gwjl.f_2.a(16926));
        }
        if (!isDatabaseFilePresent()) return;
        // Build the insideClause string
        String idsAsString = TextUtils.join(gwjl.f_2.a(16918), rowIds);
        String insideClause =
            MiscUtils.concatThree(gwjl.f_2.a(16919), idsAsString, gwjl.f_2.a(16920));
        // queryCount rethrows SQL errors, so a failure here escapes this method, while a failing
        // delete below is only logged.
        long count = queryCount(gwjl.f_2.a(16921) + insideClause + gwjl.f_2.a(16922), null);
        // The count only decides whether to log; the delete runs either way.
        if (count > 0L) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.warnSink.info(gwjl.f_2.a(16923));
        }

        try {
            this.openWritableDatabase().execSQL(deletePrefix + insideClause + gwjl.f_2.a(16924));
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.warn(error, gwjl.f_2.a(16925));
        }
    }

    public final List readUserPropertiesByApp(String appId) {
        Preconditions.checkNotEmpty(appId);
        this.ensureOpen();
        this.ensureStarted();

        List dataList = new ArrayList();
        String limit = gwjl.f_2.a(16892);
        Cursor cursor = null;

        try {
            SQLiteDatabase db = this.openWritableDatabase();
            cursor = db.query(
                    gwjl.f_2.a(16893),
                    new String[]{gwjl.f_2.a(16894), gwjl.f_2.a(16895), gwjl.f_2.a(16896), gwjl.f_2.a(16897)},
                    gwjl.f_2.a(16898), new String[]{appId}, null, null,
                    gwjl.f_2.a(16899), limit);

            if (!cursor.moveToFirst()) {
                return dataList;
            }
            do {
                String name = cursor.getString(0);
                String origin = cursor.getString(1);
                // A null origin column is replaced by a fixed default.
                if (origin == null) {
                    origin = gwjl.f_2.a(16900);
                }
                long setTimestamp = cursor.getLong(2);
                Object value = this.readCursorValue(cursor, 3);
                // Rows whose value cannot be read are logged and left out; the rest are still
                // returned.
                if (value == null) {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.errorSink.warn(Logger2.toLogParam(appId), gwjl.f_2.a(16901));
                } else {
                    EventRecord up = new EventRecord(appId, origin, name, setTimestamp, value);
                    dataList.add(up);
                }
            } while (cursor.moveToNext());

            return dataList;
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(appId), error, gwjl.f_2.a(16902));
            // On SQL errors the result is Collections.emptyList(), which callers cannot add to,
            // unlike the list from a successful read.
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final List readUserProperties(String appId, String origin, String filter) {
        Preconditions.checkNotEmpty(appId);
        this.ensureOpen();
        this.ensureStarted();

        List ups = new ArrayList();
        String limitClause = gwjl.f_2.a(16903);
        Cursor cursor = null;
        // origin of the row being read, used when logging
        String orign = origin;
        int limit = 1000;

        try {
            ArrayList params = new ArrayList(3);
            params.add(appId);

            StringBuilder where = new StringBuilder(gwjl.f_2.a(16904));

            // Empty or null origin and filter add no condition, so only the app id restricts the
            // rows.
            if (!TextUtils.isEmpty(origin)) {
                params.add(origin);
                where.append(gwjl.f_2.a(16905));
            }

            if (!TextUtils.isEmpty(filter)) {
                // The filter is bound as an argument with a fixed suffix appended, never spliced
                // into the SQL text.
                params.add(filter + gwjl.f_2.a(16906));
                where.append(gwjl.f_2.a(16907));
            }

            String[] selectionArgs = (String[]) params.toArray(new String[params.size()]);

            SQLiteDatabase db = this.openWritableDatabase();
            cursor = db.query(
                    gwjl.f_2.a(16908), new String[]{gwjl.f_2.a(16909), gwjl.f_2.a(16910), gwjl.f_2.a(16911), gwjl.f_2.a(16912)},
                    where.toString(), selectionArgs, null, null, gwjl.f_2.a(16913), limitClause);

            if (!cursor.moveToFirst()) {
                return ups;
            }
            do {
                // Stops at 1000 collected rows and logs the limit, on top of the limit clause
                // passed to the query.
                if (ups.size() >= limit) {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.errorSink.warn(limit, gwjl.f_2.a(16914));
                    break;
                }
                String name = cursor.getString(0);
                long setTimestamp = cursor.getLong(1);
                Object value = this.readCursorValue(cursor, 2);
                // Updated per row, so a later error log names the origin of the last row read
                // rather than the argument.
                orign = cursor.getString(3);
                if (value == null) {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.errorSink.errorWithParams(gwjl.f_2.a(16915),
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
                    gwjl.f_2.a(16916), Logger2.toLogParam(appId), orign, error);
            return Collections.emptyList();

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final boolean storeUserProperty(EventRecord userProperty) {
        this.ensureOpen();
        this.ensureStarted();

        String appId = userProperty.appId;
        String name = userProperty.name;
        EventRecord existing = this.readUserProperty(appId, name);

        String origin = userProperty.origin;

        // The caps apply only when no row exists yet for this name. Overwriting an existing
        // property is never refused.
        if (existing == null) {
            if (ParamValidator.isUserParamName(name)) {
                String[] params = new String[]{appId};
                long count = queryCount(gwjl.f_2.a(16721), params);
                // Names passing isUserParamName share a per-app cap taken from flags.
                long limit = ((MeasurementManager) components).flags.getInt(appId, FeatureFlags.eventLimitFlag, 25, 100);
                if (count >= limit) {
                    return false;
                }
            } else if (!gwjl.f_2.a(16722).equals(name)) {
                long count = queryCount(gwjl.f_2.a(16723), new String[]{appId, origin});
                if (count >= 25L) {
                    return false;
                }
            }
        }

        ContentValues row = new ContentValues();
        row.put(gwjl.f_2.a(16724), appId);
        row.put(gwjl.f_2.a(16725), origin);
        row.put(gwjl.f_2.a(16726), name);
        Long timestamp = userProperty.timestamp;
        row.put(gwjl.f_2.a(16727), timestamp);
        putValue(row, userProperty.value);

        try {
            SQLiteDatabase db = this.openWritableDatabase();
            long rowId = db.insertWithOnConflict(gwjl.f_2.a(16728), null, row, SQLiteDatabase.CONFLICT_REPLACE);
            if (rowId == -1L) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(appId), gwjl.f_2.a(16729));
            }
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(appId), error, gwjl.f_2.a(16730));
        }

        // Returns false only when a cap is hit; a failed insert is logged and still returns true.
        return true;
    }

    public final AppLookupResult readEventRecord(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        this.ensureOpen();
        this.ensureStarted();

        String str1 = gwjl.f_2.a(16845);
        String[] dbOrder = { str1,
                gwjl.f_2.a(16846),
                gwjl.f_2.a(16847),
                gwjl.f_2.a(16848),
                gwjl.f_2.a(16849),
                gwjl.f_2.a(16850),
                gwjl.f_2.a(16851),
                gwjl.f_2.a(16852),
                gwjl.f_2.a(16853) };
        List columns = new ArrayList(Arrays.asList(dbOrder));
        Cursor cursor = null;

        try {
            SQLiteDatabase db = this.openWritableDatabase();
            String[] selectionArgs = new String[]{appId, name};
            cursor = db.query(gwjl.f_2.a(16854), (String[]) columns.toArray(new String[0]), gwjl.f_2.a(16855), selectionArgs, null, null, null);

            if (!cursor.moveToFirst()) {
                return null;
            }

            long viewCount = cursor.getLong(0);
            long userEngagementTime = cursor.getLong(1);
            long timestamp = cursor.getLong(2);
            // A null in column 3 or 8 reads as 0. A null in columns 4 to 7 stays null.
            long totalViewCount = cursor.isNull(3) ? 0L : cursor.getLong(3);
            Long firstOpenTimestamp = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
            Long lastOpenTimestamp = cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5));
            Long lastSessionTimestamp = cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6));
            // Only a stored 1 reads as true; any other number reads as false.
            Boolean isCollectionDisabled = cursor.isNull(7) ? null : Boolean.valueOf(cursor.getLong(7) == 1L);
            long firstCountedViewTimestamp = cursor.isNull(8) ? 0L : cursor.getLong(8);

            // The constructor order differs from the column order: firstCountedViewTimestamp, read
            // from column 8, goes fifth.
            AppLookupResult ue =
                    new AppLookupResult(
                            appId, name, viewCount, userEngagementTime, firstCountedViewTimestamp,
                            timestamp, totalViewCount, firstOpenTimestamp,
                            lastOpenTimestamp, lastSessionTimestamp, isCollectionDisabled);

            // Only the first row is returned; any extra row is logged and ignored.
            if (cursor.moveToNext()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(appId), gwjl.f_2.a(16856));
            }

            return ue;
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.errorWithParams(gwjl.f_2.a(16857),
                    Logger2.toLogParam(appId), ((MeasurementManager) components).nameFormatter.sanitizeName(name), error);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Only String, Long and Double are stored. null fails the check, and any other type, Integer
     * included, throws IllegalArgumentException.
     */
    public static final void putValue(ContentValues row, Object value) {
        String column = gwjl.f_2.a(16642);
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
        if (!(value instanceof Double)) {
            throw new IllegalArgumentException(gwjl.f_2.a(16643));
        }
        row.put(column, (Double) value);
    }

    /**
     * Integers come back as Long and reals as Double, the types putValue accepts. NULL and BLOB
     * columns are logged and give null, which callers treat as an unreadable row.
     */
    public final Object readCursorValue(Cursor cursor, int idx) {
        int type = cursor.getType(idx);
        switch (type) {
            case Cursor.FIELD_TYPE_NULL:
                {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.errorSink.info(gwjl.f_2.a(16867));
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
                    logger.errorSink.info(gwjl.f_2.a(16866));
                    return null;
                }

            default:
                {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.errorSink.warn(Integer.valueOf(type), gwjl.f_2.a(16865));
                    return null;
                }
        }
    }

    public final long getCountForKey(String key) {
        Preconditions.checkNotEmpty(key);
        String column = gwjl.f_2.a(16763);
        Preconditions.checkNotEmpty(column);

        this.ensureOpen();
        this.ensureStarted();
        SQLiteDatabase db = this.openWritableDatabase();
        // The read, the optional insert and the update run in one transaction. Every early return
        // of -1 and every exception skips setTransactionSuccessful, so the endTransaction in
        // finally rolls the whole step back and leaves no half-written row.
        db.beginTransaction();

        long rowId = 0L;
        try {
            // queryLongOrDefault rethrows SQL errors, so a failing read lands in the catch below
            // with rowId still 0.
            rowId = this.queryLongOrDefault(gwjl.f_2.a(16764), new String[]{key}, -1L);

            String db_table = gwjl.f_2.a(16765);
            String colName = gwjl.f_2.a(16766);

            if (rowId == -1L) { // no row for this key yet
                ContentValues row = new ContentValues();
                row.put(colName, key);
                row.put(column, 0);
                row.put(gwjl.f_2.a(16767), 0);
                if (db.insertWithOnConflict(db_table, null, row, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.errorSink.error(
                            Logger2.toLogParam(key), column, gwjl.f_2.a(16768));
                    return -1L;
                }
                rowId = 0L;
            }

            ContentValues row = new ContentValues();
            row.put(colName, key);
            row.put(column, Long.valueOf(1L + rowId));

            String selection = gwjl.f_2.a(16769);
            String[] params = new String[]{key};
            long count = db.update(db_table, row, selection, params);

            if (count == 0L) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.error(
                        Logger2.toLogParam(key), column, gwjl.f_2.a(16770));
                return -1L;
            }

            db.setTransactionSuccessful();
            // Returns the value from before the increment. A stored 4 is written back as 5 and 4
            // is returned. A key seen for the first time is inserted as 0, bumped to 1, and 0 is
            // returned.
            return rowId;
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.errorWithParams(gwjl.f_2.a(16771),
                    Logger2.toLogParam(key), column, error);
            // a failure before the row exists counts as zero
            return rowId == -1L ? 0L : rowId;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The default is returned only when the query yields no row. An SQL error is logged and
     * rethrown, not turned into the default.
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
            logger.errorSink.error(query, error, gwjl.f_2.a(16762));
            throw error;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Gives 0 when no row matches.
     */
    public final long queryLongForKey(String key) {
        Preconditions.checkNotEmpty(key);
        String[] args = {key};
        return queryLongOrDefault(gwjl.f_2.a(16772), args, 0L);
    }

    public final Counters incrementCounters(long viewId, String appId, boolean isBundleEnd, boolean isEvent) {
        // Adds 1 to conversions when isBundleEnd is set and to errors when isEvent is set. Events,
        // sessions and bundles get no increment here, though they still reset when viewId changes.
        return updateCounters(viewId, appId, 1L, false, false, isBundleEnd, false, isEvent);
    }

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
            cursor = db.query(gwjl.f_2.a(16827), new String[]{gwjl.f_2.a(16828), gwjl.f_2.a(16829), gwjl.f_2.a(16830), gwjl.f_2.a(16831), gwjl.f_2.a(16832), gwjl.f_2.a(16833)}, gwjl.f_2.a(16834), new String[]{eventViewId}, null, null, null);

            // With no row for the app, nothing is written and all-zero counters are returned.
            if (!cursor.moveToFirst()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.warnSink.warn(Logger2.toLogParam(eventViewId), gwjl.f_2.a(16835));
                return counters;
            }

            long viewId1 = cursor.getLong(0);

            // Stored counts carry over only when the row's stored id equals viewId; otherwise
            // every counter restarts from zero. Example: the row holds id 7 with 12 events, and
            // the call passes viewId 8 with an increment of 1 for events. It writes events 1 and
            // id 8.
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
            row.put(gwjl.f_2.a(16836), Long.valueOf(viewId));
            row.put(gwjl.f_2.a(16837), Long.valueOf(counters.sessions));
            row.put(gwjl.f_2.a(16838), Long.valueOf(counters.events));
            row.put(gwjl.f_2.a(16839), Long.valueOf(counters.conversions));
            row.put(gwjl.f_2.a(16840), Long.valueOf(counters.bundles));
            row.put(gwjl.f_2.a(16841), Long.valueOf(counters.errors));

            db.update(gwjl.f_2.a(16842), row, gwjl.f_2.a(16843), appViewId);

        }
        catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(eventViewId), error, gwjl.f_2.a(16844));
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // After an SQL error, the counters come back as far as they were filled and may not match
        // what is stored.
        return counters;
    }

    /**
     * whereClause and sqlArgs come straight from the caller and must agree in placeholder count.
     */
    public final List queryConditionalProperties(String whereClause, String[] sqlArgs) {
        AnalyticsStore analyticsStore = this.analytics;
        this.ensureOpen();
        this.ensureStarted();
        ArrayList conditionalUserProperties = new ArrayList();
        String limit = gwjl.f_2.a(16874);
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.openWritableDatabase();
            String dbName = gwjl.f_2.a(16875);
            String[] strArr = {gwjl.f_2.a(16876), gwjl.f_2.a(16877), gwjl.f_2.a(16878), gwjl.f_2.a(16879), gwjl.f_2.a(16880), gwjl.f_2.a(16881), gwjl.f_2.a(16882), gwjl.f_2.a(16883), gwjl.f_2.a(16884), gwjl.f_2.a(16885), gwjl.f_2.a(16886), gwjl.f_2.a(16887), gwjl.f_2.a(16888)};
            String orderBy = gwjl.f_2.a(16889);

            int maxResult = 1000;

            cursor =
                db.query(
                    dbName, strArr, whereClause, sqlArgs, null, null, orderBy, limit);

            if (!cursor.moveToFirst()) {
                return conditionalUserProperties;
            }

            do {
                // Stops at 1000 collected rows, logs, and returns what was collected.
                if (conditionalUserProperties.size() >= maxResult) {
                    Logger2 logger = ((MeasurementManager) components).logger;
                    MeasurementManager.ensureNotNull(logger);
                    logger.errorSink.warn(maxResult, gwjl.f_2.a(16890));
                    break;
                }

                String name = cursor.getString(0);
                String origin = cursor.getString(1);
                String userId = cursor.getString(2);

                Object value = this.readCursorValue(cursor, 3);
                boolean active = 0 != cursor.getInt(4);

                String eventName = cursor.getString(5);
                long eventTimestamp = cursor.getLong(6);

                AppStore appStore = analyticsStore.appStore;
                AnalyticsStore.verifyComponent(appStore);
                // Parcelable columns go through appStore.readParcelable, which is checked with
                // verifyComponent before each use.
                zzau timedOutEvent = (zzau) appStore.readParcelable(cursor.getBlob(7), zzau.CREATOR);
                long createdTimestamp = cursor.getLong(8);

                AnalyticsStore.verifyComponent(appStore);
                zzau expiredEvent = (zzau) appStore.readParcelable(cursor.getBlob(9), zzau.CREATOR);
                long eventExpiry = cursor.getLong(10);
                long propertyExpiry = cursor.getLong(11);

                AnalyticsStore.verifyComponent(appStore);
                zzau parseEvents = (zzau) appStore.readParcelable(cursor.getBlob(12), zzau.CREATOR);

                zzlk filterProp = new zzlk(eventExpiry, value, userId, origin);
                zzac eventCfg = new zzac(name, origin, filterProp, createdTimestamp, active, eventName, timedOutEvent, eventTimestamp, expiredEvent, propertyExpiry, parseEvents);

                conditionalUserProperties.add(eventCfg);

            } while (cursor.moveToNext());
            return conditionalUserProperties;

        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.warn(error, gwjl.f_2.a(16891));
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final List queryUserProperties(String val1, String val2, String val3) {
        Preconditions.checkNotEmpty(val1);
        this.ensureOpen();
        this.ensureStarted();
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(val1);

        StringBuilder whereClause = new StringBuilder(gwjl.f_2.a(16870));
        // Empty or null val2 and val3 add no condition; val3 is bound with a fixed suffix
        // appended.
        if (!TextUtils.isEmpty(val2)) {
            arrayList.add(val2);
            whereClause.append(gwjl.f_2.a(16871));
        }

        if (!TextUtils.isEmpty(val3)) {
            String str = gwjl.f_2.a(16872);
            arrayList.add(String.valueOf(val3).concat(str));
            whereClause.append(gwjl.f_2.a(16873));
        }

        String[] strArrayAll = (String[]) arrayList.toArray(new String[arrayList.size()]);
        return queryConditionalProperties(whereClause.toString(), strArrayAll);
    }

    public final boolean storeConditionalProperty(zzac property) {
        this.ensureOpen();
        this.ensureStarted();

        String eventId = property.a;
        Preconditions.checkNotNull(eventId);

        // The cap of 1000 per app applies only when readUserProperty finds no row for this name. A
        // row whose value cannot be read also counts as missing.
        if (this.readUserProperty(eventId, property.c.b) == null) {
            String[] queryParams = new String[] {eventId};
            long count = queryCount(gwjl.f_2.a(16705), queryParams);

            if (count >= 1000L) {
                return false;
            }
        }

        ContentValues eventRow = new ContentValues();
        eventRow.put(gwjl.f_2.a(16706), eventId);
        eventRow.put(gwjl.f_2.a(16707), property.b);
        eventRow.put(gwjl.f_2.a(16708), property.c.b);

        Object value = property.c.O0();
        Preconditions.checkNotNull(value);
        putValue(eventRow, value);

        eventRow.put(gwjl.f_2.a(16709), property.e);
        eventRow.put(gwjl.f_2.a(16710), property.t);
        eventRow.put(gwjl.f_2.a(16711), property.v);

        ParamValidator marshallConditionalObject = ((MeasurementManager) components).validator;
        MeasurementManager.ensureAvailable(marshallConditionalObject);
        eventRow.put(gwjl.f_2.a(16712), ParamValidator.marshall(property.u));

        eventRow.put(gwjl.f_2.a(16713), property.d);

        marshallConditionalObject = ((MeasurementManager) components).validator;
        MeasurementManager.ensureAvailable(marshallConditionalObject);
        zzau timedOutCond = property.w;
        eventRow.put(gwjl.f_2.a(16714), ParamValidator.marshall(timedOutCond));

        eventRow.put(gwjl.f_2.a(16715), property.c.c);

        eventRow.put(gwjl.f_2.a(16716), property.x);

        marshallConditionalObject = ((MeasurementManager) components).validator;
        MeasurementManager.ensureAvailable(marshallConditionalObject);
        eventRow.put(gwjl.f_2.a(16717), ParamValidator.marshall(property.y));

        try {
            SQLiteDatabase writableDb = this.openWritableDatabase();
            long rowId = writableDb.insertWithOnConflict(gwjl.f_2.a(16718), null, eventRow, SQLiteDatabase.CONFLICT_REPLACE);

            if (rowId == -1L) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(eventId), gwjl.f_2.a(16719));
            }
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(eventId),
                    error, gwjl.f_2.a(16720));
        }
        // As with storeUserProperty, a failed write is only logged and still returns true.
        return true;
    }

    /**
     * Deleting a pair that does not exist is a no-op. SQL errors are logged, not thrown.
     */
    public final void removeUserProperty(String id, String propName) {
        Preconditions.checkNotEmpty(id);
        Preconditions.checkNotEmpty(propName);
        this.ensureOpen();
        this.ensureStarted();

        try {
            SQLiteDatabase writableDb = this.openWritableDatabase();
            String[] queryArgs = {id, propName};
            writableDb.delete(gwjl.f_2.a(16759), gwjl.f_2.a(16760), queryArgs);
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.errorWithParams(
                    gwjl.f_2.a(16761), Logger2.toLogParam(id), ((MeasurementManager) components).nameFormatter.sanitizeValue(propName), error);
        }
    }

    /**
     * Same contract as removeUserProperty: a missing pair is a no-op, and errors are only logged.
     */
    public final void removeConditionalProperty(String eventId, String propertyName) {
        Preconditions.checkNotEmpty(eventId);
        Preconditions.checkNotEmpty(propertyName);
        this.ensureOpen();
        this.ensureStarted();
        try {
            SQLiteDatabase db = this.openWritableDatabase();
            String[] whereArgs = new String[]{eventId, propertyName};
            db.delete(gwjl.f_2.a(16930), gwjl.f_2.a(16931), whereArgs);
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.errorWithParams(gwjl.f_2.a(16932), Logger2.toLogParam(eventId),
                    ((MeasurementManager) components).nameFormatter.sanitizeValue(propertyName), error);
        }
    }

    /**
     * Unlike queryLongOrDefault, an empty result is treated as an error: it throws SQLiteException
     * after logging.
     */
    public final long queryCount(String query, String[] queryArgs) {
        SQLiteDatabase db = this.openWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(query, queryArgs);
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            throw new SQLiteException(gwjl.f_2.a(16757));
        } catch (SQLiteException e) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(query, e, gwjl.f_2.a(16758));
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final zzac readConditionalProperty(String id, String key) {
        AnalyticsStore analyticsStore = this.analytics;
        Preconditions.checkNotEmpty(id);
        Preconditions.checkNotEmpty(key);
        this.ensureOpen();
        this.ensureStarted();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.openWritableDatabase();
            cursor = db.query(gwjl.f_2.a(16811), new String[]{gwjl.f_2.a(16812), gwjl.f_2.a(16813), gwjl.f_2.a(16814), gwjl.f_2.a(16815), gwjl.f_2.a(16816), gwjl.f_2.a(16817), gwjl.f_2.a(16818), gwjl.f_2.a(16819), gwjl.f_2.a(16820), gwjl.f_2.a(16821), gwjl.f_2.a(16822)}, gwjl.f_2.a(16823), new String[]{id, key}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            String str = cursor.getString(0);
            // A null origin column is replaced by a fixed default.
            if (str == null) {
                str = gwjl.f_2.a(16824);
            }
            Object value = this.readCursorValue(cursor, 1);
            boolean active = cursor.getInt(2) != 0;
            String triggerEventName = cursor.getString(3);
            long timeToLive = cursor.getLong(4);
            AppStore appStore = analyticsStore.appStore;
            AnalyticsStore.verifyComponent(appStore);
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
            // A second row for the same pair is logged, and the first row is returned.
            if (cursor.moveToNext()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.error(Logger2.toLogParam(id), ((MeasurementManager) components).nameFormatter.sanitizeValue(key), gwjl.f_2.a(16825));
            }
            return conditional;
        }
        catch (SQLiteException sQLiteException) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.errorWithParams(gwjl.f_2.a(16826), Logger2.toLogParam(id), ((MeasurementManager) components).nameFormatter.sanitizeValue(key), sQLiteException);
            return null;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final EventRecord readUserProperty(String id, String eventName) {
        Preconditions.checkNotEmpty(id);
        Preconditions.checkNotEmpty(eventName);
        this.ensureOpen();
        this.ensureStarted();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.openWritableDatabase();
            String[] queryArgs = new String[]{id, eventName};
            cursor = db.query(gwjl.f_2.a(16858), new String[]{gwjl.f_2.a(16859), gwjl.f_2.a(16860), gwjl.f_2.a(16861)}, gwjl.f_2.a(16862), queryArgs, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            long userEngagementTime = cursor.getLong(0);
            Object eventPayload = this.readCursorValue(cursor, 1);
            // An unreadable value returns null, the same as no row, so storeUserProperty and
            // storeConditionalProperty treat it as a new name.
            if (eventPayload == null) {
                return null;
            }
            String eventSource = cursor.getString(2);
            EventRecord result2 = new EventRecord(id, eventSource, eventName, userEngagementTime, eventPayload);
            // A duplicate row is logged, and only the first is returned.
            if (cursor.moveToNext()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(id), gwjl.f_2.a(16863));
            }
            return result2;
        } catch (SQLiteException e) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.errorWithParams(gwjl.f_2.a(16864), Logger2.toLogParam(id), ((MeasurementManager) components).nameFormatter.sanitizeValue(eventName), e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns null both when there is no row and when the query fails.
     */
    public final String querySingleString() {
        SQLiteDatabase db = this.openWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(gwjl.f_2.a(16868), null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(0);
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.warn(error, gwjl.f_2.a(16869));
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * A count of -1 means no bound. It drops the count argument and uses the default clause in the
     * first query, and it drops the count condition from the bundle query.
     */
    public final void visitBundles(long bundleId, long count, EventBatcher2 visitor) {
        String firstQuery = gwjl.f_2.a(16731);
        String secondQuery = gwjl.f_2.a(16732);
        this.ensureOpen();
        this.ensureStarted();

        Cursor cursor = null;
        String appId = null;

        try {
            SQLiteDatabase db = this.openWritableDatabase();
            boolean isEmpty = TextUtils.isEmpty(null);
            String defaultClause = gwjl.f_2.a(16733);
            String name;
            if (isEmpty) {
                String[] args = count != -1L
                        ? new String[] {String.valueOf(count), String.valueOf(bundleId)}
                        : new String[] {String.valueOf(bundleId)};
                String limitClause = count != -1L ? gwjl.f_2.a(16734) : defaultClause;
                cursor = db.rawQuery(firstQuery + limitClause + gwjl.f_2.a(16735), args);
                if (!cursor.moveToFirst()) {
                    return;
                }
                appId = cursor.getString(0);
                name = cursor.getString(1);
            } else {
                String[] args = count != -1L
                        ? new String[] {null, String.valueOf(count)}
                        : new String[] {null};
                String limitClause2 = count != -1L ? gwjl.f_2.a(16736) : defaultClause;
                cursor = db.rawQuery(secondQuery + limitClause2 + gwjl.f_2.a(16737), args);
                if (!cursor.moveToFirst()) {
                    return;
                }
                name = cursor.getString(0);
            }
            cursor.close();

            cursor = db.query(gwjl.f_2.a(16738), new String[] {gwjl.f_2.a(16739)},
                    gwjl.f_2.a(16740), new String[] {appId, name}, null, null,
                    gwjl.f_2.a(16741), gwjl.f_2.a(16742));
            if (!cursor.moveToFirst()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(appId), gwjl.f_2.a(16743));
                return;
            }
            // Metadata that cannot be parsed ends the whole visit, and no bundle is handed to the
            // visitor.
            byte[] marshalledMetadata = cursor.getBlob(0);
            com.google.android.gms.internal.measurement.i3_2 metadata;
            try {
                metadata = (com.google.android.gms.internal.measurement.i3_2)
                        ((com.google.android.gms.internal.measurement.h3_2) AppStore.parseFrom(
                                com.google.android.gms.internal.measurement.i3_2.G1(), marshalledMetadata)).h();
            } catch (IOException e) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.error(Logger2.toLogParam(appId), e, gwjl.f_2.a(16755));
                return;
            }
            // A second metadata row is only logged; the first one is used.
            if (cursor.moveToNext()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.warnSink.warn(Logger2.toLogParam(appId), gwjl.f_2.a(16744));
            }
            cursor.close();
            // The visitor receives the metadata before any bundle, so addEvent can rely on it.
            visitor.metadata = metadata;

            String selection;
            String[] selectionArgs;
            if (count != -1L) {
                selection = gwjl.f_2.a(16745);
                selectionArgs = new String[] {appId, name, String.valueOf(count)};
            } else {
                selection = gwjl.f_2.a(16746);
                selectionArgs = new String[] {appId, name};
            }
            cursor = db.query(gwjl.f_2.a(16747),
                    new String[] {gwjl.f_2.a(16748), gwjl.f_2.a(16749), gwjl.f_2.a(16750), gwjl.f_2.a(16751)},
                    selection, selectionArgs, null, null, gwjl.f_2.a(16752), null);

            if (!cursor.moveToFirst()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.warnSink.warn(Logger2.toLogParam(appId), gwjl.f_2.a(16754));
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
                    logger.errorSink.error(Logger2.toLogParam(appId), e, gwjl.f_2.a(16753));
                    // continue in a do-while jumps to the moveToNext test, so only this unparsable
                    // row is skipped.
                    continue;
                }

                // The stored name and sequence columns overwrite whatever the parsed bundle
                // carried.
                String bundleName = cursor.getString(1);
                bundleBuilder.j();
                com.google.android.gms.internal.measurement.z2_2.H(
                        (com.google.android.gms.internal.measurement.z2_2) bundleBuilder.b, bundleName);

                long eventSequence = cursor.getLong(2);
                bundleBuilder.j();
                com.google.android.gms.internal.measurement.z2_2.I(eventSequence,
                        (com.google.android.gms.internal.measurement.z2_2) bundleBuilder.b);

                // The visitor returns false to stop early; later rows stay unread.
                if (!visitor.addEvent(rowId, (com.google.android.gms.internal.measurement.z2_2) bundleBuilder.h())) {
                    return;
                }
            } while (cursor.moveToNext());
        } catch (SQLiteException e) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(appId), e, gwjl.f_2.a(16756));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Every read and write goes through here. An open failure is logged and rethrown, so it
     * reaches the caller's own SQLiteException handler.
     */
    public final SQLiteDatabase openWritableDatabase() {
        this.ensureOpen();
        try {
            return this.dbHelper.getWritableDatabase();
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.warnSink.warn(error, gwjl.f_2.a(16773));
            throw error;
        }
    }

    public final void storeUser(ConfigEntry user) {
        String table = gwjl.f_2.a(16644);
        this.ensureOpen();
        this.ensureStarted();

        String appId = user.getAppId();
        Preconditions.checkNotNull(appId);

        ContentValues row = new ContentValues();

        row.put(gwjl.f_2.a(16645), appId);
        row.put(gwjl.f_2.a(16646), user.getGmpAppId());
        row.put(gwjl.f_2.a(16647), user.getAppInstanceId());

        MeasurementManager userComponents = user.components;
        TaskExecutor taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        String gmpAppId = user.gmpAppId;
        row.put(gwjl.f_2.a(16648), gmpAppId);

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long earliestTime = user.earliestTime;
        row.put(gwjl.f_2.a(16649), earliestTime);

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long latestTime = user.latestTime;
        row.put(gwjl.f_2.a(16650), latestTime);

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long firstTime = user.firstTime;
        row.put(gwjl.f_2.a(16651), firstTime);
        row.put(gwjl.f_2.a(16652), user.getAdId());

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        String appVersion = user.appVersion;
        row.put(gwjl.f_2.a(16653), appVersion);

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long sessionStart = user.sessionStart;
        row.put(gwjl.f_2.a(16654), sessionStart);

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long sessionEnd = user.sessionEnd;
        row.put(gwjl.f_2.a(16655), sessionEnd);

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Boolean consentFlag = user.consentFlag;
        row.put(gwjl.f_2.a(16656), consentFlag);

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long sampleRate = user.sampleRate;
        row.put(gwjl.f_2.a(16657), sampleRate);

        taskExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long samplingSeed = user.samplingSeed;
        row.put(gwjl.f_2.a(16658), samplingSeed);

        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long eventCountA = user.eventCountA;
        row.put(gwjl.f_2.a(16659), eventCountA);

        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long eventCountB = user.eventCountB;
        row.put(gwjl.f_2.a(16660), eventCountB);

        TaskExecutor lastBundleExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(lastBundleExecutor);
        lastBundleExecutor.assertOnThread();
        Long lastBundleTime = user.lastBundleTime;
        row.put(gwjl.f_2.a(16661), lastBundleTime);

        lastBundleExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(lastBundleExecutor);
        lastBundleExecutor.assertOnThread();
        Long lastBundleSeq = user.lastBundleSeq;
        row.put(gwjl.f_2.a(16662), lastBundleSeq);

        Long duration = user.computeDuration();
        row.put(gwjl.f_2.a(16663), duration);
        row.put(gwjl.f_2.a(16664), user.getVersionCode());

        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long eventCountC = user.eventCountC;
        row.put(gwjl.f_2.a(16665), eventCountC);

        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        Long eventCountD = user.eventCountD;
        row.put(gwjl.f_2.a(16666), eventCountD);

        MeasurementManager.ensureNotNull(taskExecutor);
        taskExecutor.assertOnThread();
        String eventLabel = user.eventLabel;
        row.put(gwjl.f_2.a(16667), eventLabel);

        TaskExecutor constantExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(constantExecutor);
        constantExecutor.assertOnThread();
        // This column is always written as 0, whatever the entry holds.
        Long zeroValue = 0L;
        row.put(gwjl.f_2.a(16668), zeroValue);

        Boolean optedIn = user.isOptedIn();
        row.put(gwjl.f_2.a(16669), optedIn);
        String configSource = user.getConfigSource();
        row.put(gwjl.f_2.a(16670), configSource);
        Long lastRemoteTime = user.getLastRemoteTime();
        row.put(gwjl.f_2.a(16671), lastRemoteTime);

        TaskExecutor identifierExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(identifierExecutor);
        identifierExecutor.assertOnThread();
        String appIdentifier = user.appIdentifier;
        row.put(gwjl.f_2.a(16672), appIdentifier);

        Boolean trackingEnabled = user.isTrackingEnabled();
        row.put(gwjl.f_2.a(16673), trackingEnabled);

        identifierExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(identifierExecutor);
        identifierExecutor.assertOnThread();
        Long lastOpenTime = user.lastOpenTime;
        row.put(gwjl.f_2.a(16674), lastOpenTime);

        identifierExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(identifierExecutor);
        identifierExecutor.assertOnThread();
        Long lastCloseTime = user.lastCloseTime;
        row.put(gwjl.f_2.a(16675), lastCloseTime);

        identifierExecutor = userComponents.taskExecutor;
        MeasurementManager.ensureNotNull(identifierExecutor);
        identifierExecutor.assertOnThread();
        List<String> eventNameList = user.eventNameList;
        String key = gwjl.f_2.a(16676);
        // A null list leaves the column out of the row, so an update keeps whatever is stored. An
        // empty list only logs a warning. A non-empty list is stored joined into one string, and
        // readUser splits it back apart.
        if (eventNameList != null) {
            if (eventNameList.isEmpty()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.warnSink.warn(appId, gwjl.f_2.a(16677));
            } else {
                row.put(key, TextUtils.join(gwjl.f_2.a(16678), eventNameList));
            }
        }

        ((z9_2) y9_2.b.a.zza()).zza();

        // With the flag on, a missing list column is written as an explicit null. The update below
        // then clears a value left from an earlier write instead of keeping it.
        if (((MeasurementManager) components).flags.isFlagEnabled(null, FeatureFlags.nullPutEnabled) && !row.containsKey(key)) {
            row.put(key, (String) null);
        }

        // Updates the row for this app id, or inserts it when none exists
        try {
            SQLiteDatabase db = this.openWritableDatabase();
            String whereClause = gwjl.f_2.a(16679);
            String[] selectionArgs = new String[]{appId};
            // Update first and insert only when no row matched this app id, so an existing row
            // keeps any columns not put in this ContentValues. The insert runs only on zero
            // updated rows, so the -1 check is never reached after a successful update.
            if (db.update(table, row, whereClause, selectionArgs) == 0L
                    && db.insertWithOnConflict(table, null, row, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(appId), gwjl.f_2.a(16680));
            }
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(appId), error, gwjl.f_2.a(16681));
        }
    }

    public final ConfigEntry readUser(String id) {
        Preconditions.checkNotEmpty(id);
        this.ensureOpen();
        this.ensureStarted();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.openWritableDatabase();
            String str = gwjl.f_2.a(16774);
            String[] columns = {
                    gwjl.f_2.a(16775), gwjl.f_2.a(16776), gwjl.f_2.a(16777), gwjl.f_2.a(16778),
                    gwjl.f_2.a(16779), gwjl.f_2.a(16780), gwjl.f_2.a(16781), gwjl.f_2.a(16782),
                    gwjl.f_2.a(16783), gwjl.f_2.a(16784), gwjl.f_2.a(16785), gwjl.f_2.a(16786),
                    gwjl.f_2.a(16787), gwjl.f_2.a(16788), gwjl.f_2.a(16789), gwjl.f_2.a(16790),
                    gwjl.f_2.a(16791), gwjl.f_2.a(16792), gwjl.f_2.a(16793), gwjl.f_2.a(16794),
                    gwjl.f_2.a(16795), gwjl.f_2.a(16796), gwjl.f_2.a(16797), gwjl.f_2.a(16798),
                    gwjl.f_2.a(16799), gwjl.f_2.a(16800), gwjl.f_2.a(16801), gwjl.f_2.a(16802),
                    gwjl.f_2.a(16803), gwjl.f_2.a(16804), gwjl.f_2.a(16805), gwjl.f_2.a(16806)};
            String selection = gwjl.f_2.a(16807);
            cursor = db.query(str, columns, selection, new String[] {
                        id
                    }, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }

            // The entry is built with the given id, and then column 0 sets the stored app id as
            // well.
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
            // A null column counts as opted in; only a stored 0 reads as false.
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
            user.dirty = user.dirty | (user.lastBundleSeq != appiid);
            user.lastBundleSeq = appiid;

            // A null column is loaded as Integer.MIN_VALUE (-2147483648), kept apart from any
            // stored int.
            user.setCounterF(cursor.isNull(17) ? -2147483648L : cursor.getInt(17));
            user.setAppName(cursor.getString(18));
            user.setCounterI(cursor.getLong(19));
            user.setCounterL(cursor.getLong(20));
            user.setUserAgent(cursor.getString(21));

            // A null column counts as enabled.
            boolean measurementEnabledInRemote = cursor.isNull(23) || cursor.getInt(23) != 0;
            taskExecutor = userComponents.taskExecutor;
            MeasurementManager.ensureNotNull(taskExecutor);
            taskExecutor.assertOnThread();

            user.dirty = user.dirty | (user.optedIn != measurementEnabledInRemote);
            user.optedIn = measurementEnabledInRemote;
            user.setAdsId(cursor.getString(24));

            // A null column is loaded as 0.
            user.setCounterO(cursor.isNull(25) ? 0L : cursor.getLong(25));
            if (!cursor.isNull(26)) {
                // The -1 limit keeps trailing empty entries, so the names from storeUser come back
                // with their count intact.
                user.setEventNames(Arrays.asList(cursor.getString(26).split(gwjl.f_2.a(16808), -1)));
            }
            fc_2.b();

            // Column 28 is read only when either flag is on; otherwise appIdentifier keeps the
            // value the new entry started with. Columns 29 to 31 below are gated the same way by
            // their own flags.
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
                // Unlike column 23, a null here counts as false.
                boolean measurementEnabledInRemote2 = !cursor.isNull(29) && cursor.getInt(29) != 0;
                taskExecutor = userComponents.taskExecutor;
                MeasurementManager.ensureNotNull(taskExecutor);
                taskExecutor.assertOnThread();
                user.dirty = user.dirty | (user.adStorageFlag != measurementEnabledInRemote2);
                user.adStorageFlag = measurementEnabledInRemote2;
            }

            jb_2.a();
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
            // Clears the flag that the loads above may have set, so an entry fresh from the
            // database starts out as unchanged.
            user.dirty = false;
            // A second row for the same id is logged, and only the first is used.
            if (cursor.moveToNext()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.ensureNotNull(logger);
                logger.errorSink.warn(Logger2.toLogParam(id), gwjl.f_2.a(16809));
            }

            return user;
        } catch (SQLiteException error) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.ensureNotNull(logger);
            logger.errorSink.error(Logger2.toLogParam(id), error, gwjl.f_2.a(16810));
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
