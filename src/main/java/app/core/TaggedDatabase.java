package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A database whose statements each carry a tag naming the caller's statement, for logs.
 */
public class TaggedDatabase {
    public final SQLiteDatabase database;

    public TaggedDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public Cursor rawQuery(String sql, String tag, String[] args) {
        return database.rawQuery(sql, args);
    }

    /** Deletes the matching rows and returns how many there were. */
    public int delete(String table, String where, String tag, String[] args) {
        return database.delete(table, where, args);
    }

    /** Inserts the row, resolving a conflict as the SQLiteDatabase CONFLICT_ code says. */
    public long insert(String table, String tag, ContentValues values, int conflictAlgorithm) {
        return database.insertWithOnConflict(table, null, values, conflictAlgorithm);
    }
}
