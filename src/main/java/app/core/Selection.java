package app.core;

import android.database.sqlite.SQLiteDatabase;

/**
 * The open database a device query reads.
 */
public class Selection {
    public final SQLiteDatabase db;

    public Selection(SQLiteDatabase db) {
        this.db = db;
    }
}
