/*
 * SQLiteOpenHelper at schema version 1 for the MeasurementStore's database, logging through the
 * store's MeasurementManager. getWritableDatabase first checks clock.lastTimestamp, held by the
 * store, and refuses to open while a recent failure is recorded. On a failed open it stamps the
 * time, deletes a database file and retries once, clearing the stamp on success and rethrowing on
 * a second failure. onCreate only restricts the new file, and onUpgrade and onDowngrade are empty.
 * Table shape is therefore kept by the fourteen upgradeTable calls in onOpen, which run on every
 * open.
 */
package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

import core.Component;
import strings.StringDecoder;
import app.util2.EncodingUtils;

public final class MeasurementDatabaseHelper extends SQLiteOpenHelper {
	public final MeasurementStore owner;

	public MeasurementDatabaseHelper(MeasurementStore measurementStore, Context context) {
		super(context, StringDecoder.decode(16190), null, 1);
		this.owner = measurementStore;
	}

	@Override
	public final void onOpen(SQLiteDatabase sQLiteDatabase) {
		Component measurementStore = this.owner;
		Logger2 logger = ((MeasurementManager) measurementStore.host).logger;
		MeasurementManager.ensureInitialized(logger);
		// Each call fetches the logger afresh and passes three fixed strings. Eight calls also
		// pass a column array from MeasurementStore, and six pass null. The order is fixed and
		// repeats on every open, after onCreate when the file is new.
		DatabaseUtil.upgradeTable(logger, sQLiteDatabase, StringDecoder.decode(16196), StringDecoder.decode(16197), StringDecoder.decode(16198), MeasurementStore.eventColumns);
		Logger2 logger2 = ((MeasurementManager) measurementStore.host).logger;
		MeasurementManager.ensureInitialized(logger2);
		DatabaseUtil.upgradeTable(logger2, sQLiteDatabase, StringDecoder.decode(16199), StringDecoder.decode(16200), StringDecoder.decode(16201), null);
		Logger2 logger3 = ((MeasurementManager) measurementStore.host).logger;
		MeasurementManager.ensureInitialized(logger3);
		DatabaseUtil.upgradeTable(logger3, sQLiteDatabase, StringDecoder.decode(16202), StringDecoder.decode(16203), StringDecoder.decode(16204), MeasurementStore.rawColumnsA);
		Logger2 logger4 = ((MeasurementManager) measurementStore.host).logger;
		MeasurementManager.ensureInitialized(logger4);
		DatabaseUtil.upgradeTable(logger4, sQLiteDatabase, StringDecoder.decode(16205), StringDecoder.decode(16206), StringDecoder.decode(16207), MeasurementStore.userColumns);
		Logger2 logger5 = ((MeasurementManager) measurementStore.host).logger;
		MeasurementManager.ensureInitialized(logger5);
		DatabaseUtil.upgradeTable(logger5, sQLiteDatabase, StringDecoder.decode(16208), StringDecoder.decode(16209), StringDecoder.decode(16210), MeasurementStore.rawColumnsC);
		Logger2 logger6 = ((MeasurementManager) measurementStore.host).logger;
		MeasurementManager.ensureInitialized(logger6);
		DatabaseUtil.upgradeTable(logger6, sQLiteDatabase, StringDecoder.decode(16211), StringDecoder.decode(16212), StringDecoder.decode(16213), null);
		Logger2 logger7 = ((MeasurementManager) measurementStore.host).logger;
		MeasurementManager.ensureInitialized(logger7);
		DatabaseUtil.upgradeTable(logger7, sQLiteDatabase, StringDecoder.decode(16214), StringDecoder.decode(16215), StringDecoder.decode(16216), MeasurementStore.rawColumnsB);
		Logger2 logger8 = ((MeasurementManager) measurementStore.host).logger;
		MeasurementManager.ensureInitialized(logger8);
		DatabaseUtil.upgradeTable(logger8, sQLiteDatabase, StringDecoder.decode(16217), StringDecoder.decode(16218), StringDecoder.decode(16219), MeasurementStore.rawColumnsD);
		Logger2 logger9 = ((MeasurementManager) measurementStore.host).logger;
		MeasurementManager.ensureInitialized(logger9);
		DatabaseUtil.upgradeTable(logger9, sQLiteDatabase, StringDecoder.decode(16220), StringDecoder.decode(16221), StringDecoder.decode(16222), MeasurementStore.rawColumnsE);
		Logger2 logger10 = ((MeasurementManager) measurementStore.host).logger;
		MeasurementManager.ensureInitialized(logger10);
		DatabaseUtil.upgradeTable(logger10, sQLiteDatabase, StringDecoder.decode(16223), StringDecoder.decode(16224), StringDecoder.decode(16225), null);
		Logger2 logger11 = ((MeasurementManager) measurementStore.host).logger;
		MeasurementManager.ensureInitialized(logger11);
		DatabaseUtil.upgradeTable(logger11, sQLiteDatabase, StringDecoder.decode(16226), StringDecoder.decode(16227), StringDecoder.decode(16228), MeasurementStore.rawColumnsF);
		Logger2 logger12 = ((MeasurementManager) measurementStore.host).logger;
		MeasurementManager.ensureInitialized(logger12);
		DatabaseUtil.upgradeTable(logger12, sQLiteDatabase, StringDecoder.decode(16229), StringDecoder.decode(16230), StringDecoder.decode(16231), null);
		Logger2 logger13 = ((MeasurementManager) measurementStore.host).logger;
		MeasurementManager.ensureInitialized(logger13);
		DatabaseUtil.upgradeTable(logger13, sQLiteDatabase, StringDecoder.decode(16232), StringDecoder.decode(16233), StringDecoder.decode(16234), null);
		Logger2 logger14 = ((MeasurementManager) measurementStore.host).logger;
		MeasurementManager.ensureInitialized(logger14);
		DatabaseUtil.upgradeTable(logger14, sQLiteDatabase, StringDecoder.decode(16235), StringDecoder.decode(16236), StringDecoder.decode(16237), null);
	}

	@Override
	public final void onDowngrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
	}

	@Override
	public final void onCreate(SQLiteDatabase sQLiteDatabase) {
		Logger2 logger = ((MeasurementManager) this.owner.host).logger;
		MeasurementManager.ensureInitialized(logger);
		// Runs only when the file is new, before onOpen.
		DatabaseUtil.restrictDatabaseFile(logger, sQLiteDatabase);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
	}

	@Override
	public final SQLiteDatabase getWritableDatabase() {
		MeasurementStore measurementStore = this.owner;
		ClientHolder clock = measurementStore.clock;
		((MeasurementManager) measurementStore.host).getClass();
		// Opening is refused for an hour after a failed attempt.
		int i;
		// Zero means no failure has been recorded, so the open goes ahead.
		if (clock.lastTimestamp != 0L) {
			((EncodingUtils) clock.client).getClass();
			// Measured on the elapsed-realtime clock, which counts from boot and ignores
			// wall-clock changes. For a failure stamped at 10,000,000 ms, a call at 12,000,000 ms
			// (gap 2,000,000, below 3,600,000) is refused, and a call at 13,600,000 ms is allowed.
			if (SystemClock.elapsedRealtime() - clock.lastTimestamp < 3600000L) {
				i = 0;
			} else {
				i = 1;
			}
		} else {
			i = 1;
		}
		if (i == 0) {
			// A refusal throws rather than returning null, so callers see the same exception type
			// as a real failure.
			throw new SQLiteException(StringDecoder.decode(16195));
		}
		try {
			return super.getWritableDatabase();
		} catch (SQLiteException unused) {
			ClientHolder clock2 = measurementStore.clock;
			((EncodingUtils) clock2.client).getClass();
			// Stamped before the delete and retry, so a second failure leaves the refusal window
			// in force.
			clock2.lastTimestamp = SystemClock.elapsedRealtime();
			Logger2 logger = ((MeasurementManager) measurementStore.host).logger;
			MeasurementManager.ensureInitialized(logger);
			logger.error.log(StringDecoder.decode(16191));
			((MeasurementManager) measurementStore.host).getClass();
			Context context = ((MeasurementManager) measurementStore.host).context;
			String str = StringDecoder.decode(16192);
			if (!context.getDatabasePath(str).delete()) {
				Logger2 logger2 = ((MeasurementManager) measurementStore.host).logger;
				MeasurementManager.ensureInitialized(logger2);
				logger2.error.logWithValue(str, StringDecoder.decode(16193));
			}
			try {
				SQLiteDatabase writableDatabase = super.getWritableDatabase();
				// Success after the deletion clears the stamp, so the next call is not refused.
				clock2.lastTimestamp = 0L;
				return writableDatabase;
			} catch (SQLiteException e) {
				Logger2 logger3 = ((MeasurementManager) measurementStore.host).logger;
				MeasurementManager.ensureInitialized(logger3);
				logger3.error.logWithValue(e, StringDecoder.decode(16194));
				// Rethrown after logging, and the stamp set above stays in place.
				throw e;
			}
		}
	}
}
