package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

/**
 * A use of the app's premium-message database; the database stays open for its helper when the
 * handle is closed.
 */
public class DatabaseHandle implements Closeable {
    public final SQLiteDatabase database;

    public DatabaseHandle(SQLiteDatabase database) {
        this.database = database;
    }

    public DatabaseTransaction beginTransaction() {
        return new DatabaseTransaction(database);
    }

    /** Puts the value into the row's values and returns the handle to insert them with. */
    public static DatabaseHandle putAndGetDatabase(ContentValues values, DatabaseHandle handle, String column, String value) {
        values.put(column, value);
        return handle;
    }

    /** Inserts the row; the tag names the statement for the log, conflict is SQLite's algorithm. */
    public long insert(String table, String tag, ContentValues values, int conflict) {
        return database.insertWithOnConflict(table, null, values, conflict);
    }

    @Override
    public void close() {
    }
}
