/*
 * Writes download rows through compiled SQL, naming the table and columns by decoded ids and
 * binding every value. Neither method may run inside a suspending transaction. Each runs its one
 * statement in its own transaction, so the write either commits or rolls back as a unit. insert
 * adds one row, while updateState rewrites the state and progress counters of every row whose URL
 * matches.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.ProductKey;
import strings.StringDecoder;

/**
 * DownloadDao on the downloader database. Table and column names are the ones DownloaderDatabase_Impl checks the
 * schema against (table 22960; columns in ProductKey's order: id 31295, url 31298, file name 31301, state 31304,
 * progress 31307, downloaded bytes 31310, total bytes 31313); every value is a bound parameter.
 */
public final class DownloadDaoImpl implements DownloadDao {
    private final RoomDatabase db;

    public DownloadDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    /**
     * Backticks quote the decoded name so that SQL reads it as an identifier, even if it matches a
     * keyword.
     */
    private static String column(int id) {
        return "`" + StringDecoder.decode(id) + "`";
    }

    @Override
    public void insert(ProductKey download) {
        db.assertNotSuspendingTransaction();
        // An id of 0 lets SQLite assign the key.
        SupportSQLiteStatement statement = db.compileStatement("INSERT INTO `" + StringDecoder.decode(22960) + "` ("
                + column(31295) + "," + column(31298) + "," + column(31301) + "," + column(31304) + ","
                + column(31307) + "," + column(31310) + "," + column(31313) + ") VALUES (nullif(?, 0),?,?,?,?,?,?)");
        // Bind indexes 1 to 7 follow the column list in order. Swapping two binds would write
        // their values into each other's columns.
        statement.bindLong(1, download.getCode());
        // A null string has to go through bindNull, because bindString does not accept null.
        if (download.getName() == null) statement.bindNull(2); else statement.bindString(2, download.getName());
        if (download.getLabel() == null) statement.bindNull(3); else statement.bindString(3, download.getLabel());
        statement.bindLong(4, download.getPriority());
        statement.bindLong(5, download.getVersion());
        statement.bindLong(6, download.getSortOrder());
        statement.bindLong(7, download.getPosition());
        db.beginTransaction();
        try {
            statement.executeInsert();
            db.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when the insert throws. The transaction commits only if
            // setTransactionSuccessful was reached.
            db.endTransaction();
        }
    }

    @Override
    public void updateState(String url, int state, int progress, int downloadedBytes, int totalBytes) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = db.compileStatement("UPDATE `" + StringDecoder.decode(22960) + "` SET "
                + column(31304) + " = ?," + column(31307) + " = ?," + column(31310) + " = ?," + column(31313)
                + " = ? WHERE " + column(31298) + " = ?");
        statement.bindLong(1, state);
        statement.bindLong(2, progress);
        statement.bindLong(3, downloadedBytes);
        statement.bindLong(4, totalBytes);
        statement.bindString(5, url);
        db.beginTransaction();
        try {
            // Zero matching rows is not an error: nothing changes, and the transaction still
            // commits.
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
