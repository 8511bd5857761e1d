package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The device's message store: the media of the messages kept on the device (their file, size,
 * type, when their media key was made, in which kind of chat and whether this user sent them).
 */
public class MessageStoreDatabase extends SQLiteOpenHelper {
    public final Context context;

    public MessageStoreDatabase(Context context) {
        super(context, "msgstore.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE message_media (file_path TEXT NOT NULL, width INTEGER, height INTEGER, media_key_timestamp INTEGER,"
                + " message_type INTEGER, chat_kind TEXT, from_me INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Drops the corrupted store; it is made again, empty, when next opened. */
    public void onCorrupted() {
        close();
        context.deleteDatabase(getDatabaseName());
    }
}
