/*
 * SQLiteOpenHelper at schema version 1 for a database owned by a DatabaseStore, logging through
 * the owner's MeasurementManager. Creation restricts the new file, every open brings one table up
 * to date, and upgrade and downgrade do nothing. When opening for writing fails for any reason
 * other than a lock, a database file is deleted and opening is tried once more. If that retry also
 * fails, the method returns null.
 */
package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import core.Component;
import strings.StringDecoder;

public final class FallbackDatabaseHelper extends SQLiteOpenHelper {
	public final DatabaseStore owner;

	public FallbackDatabaseHelper(DatabaseStore databaseStore, Context context) {
		super(context, StringDecoder.decode(27904), null, 1);
		owner = databaseStore;
	}

	@Override
	public final SQLiteDatabase getWritableDatabase() throws SQLiteException {
		try {
		return super.getWritableDatabase();
		} catch (SQLiteDatabaseLockedException e) {
			throw e;
		} catch (SQLiteException e) {
			Component self = this.owner;
			Logger2 logger = ((MeasurementManager) self.host).logger;
			MeasurementManager.ensureInitialized(logger);
			logger.error.log(StringDecoder.decode(27905));
			((MeasurementManager) self.host).getClass();
			Context context = ((MeasurementManager) self.host).context;
			String str = StringDecoder.decode(27906);
			// A failed deletion is only logged, and the retry below still runs.
			if (!context.getDatabasePath(str).delete()) {
				Logger2 logger2 = ((MeasurementManager) self.host).logger;
				MeasurementManager.ensureInitialized(logger2);
				logger2.error.logWithValue(str, StringDecoder.decode(27907));
			}
			try {
				return super.getWritableDatabase();
			} catch (SQLiteException e2) {
				Logger2 logger3 = ((MeasurementManager) self.host).logger;
				MeasurementManager.ensureInitialized(logger3);
				logger3.error.logWithValue(e2, StringDecoder.decode(27908));
				// A second failure reaches callers as null rather than as an exception, so callers
				// must handle null.
				return null;
			}
		}
	}

	@Override
	public final void onCreate(SQLiteDatabase sQLiteDatabase) {
		Logger2 logger = ((MeasurementManager) this.owner.host).logger;
		MeasurementManager.ensureInitialized(logger);
		DatabaseUtil.restrictDatabaseFile(logger, sQLiteDatabase);
	}

	@Override
	public final void onDowngrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
	}

	@Override
	public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
	}

	@Override
	public final void onOpen(SQLiteDatabase sQLiteDatabase) {
		Logger2 logger = ((MeasurementManager) this.owner.host).logger;
		MeasurementManager.ensureInitialized(logger);
		// Runs on every open, after onCreate for a new file, and passes no column list.
		DatabaseUtil.upgradeTable(logger, sQLiteDatabase, StringDecoder.decode(27909), StringDecoder.decode(27910), StringDecoder.decode(27911), null);
	}
}
