package app.core;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

/**
 * A transaction on the app's database: closing it commits what was marked successful.
 */
public class DatabaseTransaction implements Closeable {
    public final SQLiteDatabase database;

    public DatabaseTransaction(SQLiteDatabase database) {
        this.database = database;
        database.beginTransaction();
    }

    public void markSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void close() {
        database.endTransaction();
    }
}
