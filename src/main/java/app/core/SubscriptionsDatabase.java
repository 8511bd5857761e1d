/*
 * Opens the subscriptions database file, creating its one table on first use, and wraps each
 * connection in a tagged session for reading or writing.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database file that holds the subscriptions table, opened for sessions.
 */
public class SubscriptionsDatabase extends SQLiteOpenHelper {
    public static final String NAME = "subscriptions.db";

    public SubscriptionsDatabase(Context context) {
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id is the primary key, so a second row with the same id is refused;
        // is_platform_changed defaults to 0 when not given.
        db.execSQL("CREATE TABLE subscriptions (id TEXT PRIMARY KEY NOT NULL, status TEXT NOT NULL, start_time INTEGER, end_time INTEGER, is_platform_changed INTEGER NOT NULL DEFAULT 0, subscription_source TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** A session for reading. */
    public DatabaseSession get() {
        // Each call wraps a new session; SubscriptionsStore closes it with try-with-resources.
        return new DatabaseSession(new TaggedDatabase(getReadableDatabase()));
    }

    /** A session for writing. */
    public DatabaseSession getWritable() {
        return new DatabaseSession(new TaggedDatabase(getWritableDatabase()));
    }
}
