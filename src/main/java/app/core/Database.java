/*
 * Keeps the agent devices in a local SQLite file, version 1, whose devices table is made on first
 * creation. The database opens lazily: ensureOpen fills db, and getSelection opens it before
 * handing it to a query.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database of the account's linked agent devices, opened on first use.
 */
public class Database extends SQLiteOpenHelper {
    public final DeviceQuery deviceQuery = new DeviceQuery();
    /**
     * Null until ensureOpen runs; DeviceRepository writes through this field directly.
     */
    public SQLiteDatabase db;

    public Database(Context context) {
        super(context, "agent_devices.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE devices (device_id TEXT PRIMARY KEY, device INTEGER NOT NULL, name TEXT,"
                + " is_deleted INTEGER NOT NULL DEFAULT 0, last_modified_time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Synchronized so that the null check and the assignment happen once across threads.
     */
    public synchronized void ensureOpen() {
        if (db == null) {
            db = getWritableDatabase();
        }
    }

    /** The open database, for a query. */
    public Selection getSelection() {
        ensureOpen();
        return new Selection(db);
    }
}
