package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database of sent premium messages: the trackable link of each recipient of a
 * campaign, and the campaigns whose insights cannot be counted.
 */
public class PremiumMessageDatabase extends SQLiteOpenHelper {
    public PremiumMessageDatabase(Context context) {
        super(context, "premium_messages.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE premium_message_trackable_link (campaign_id TEXT, contact_raw_jid TEXT, trackable_link TEXT, PRIMARY KEY (campaign_id, contact_raw_jid))");
        db.execSQL("CREATE TABLE premium_message_insight_compatibility (campaign_id TEXT PRIMARY KEY, compatible INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public DatabaseHandle openHandle() {
        return new DatabaseHandle(getWritableDatabase());
    }

    /** The trackable link kept for the campaign's recipient, or null. */
    public String linkOf(String campaignId, String rawJid) {
        try (android.database.Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT trackable_link FROM premium_message_trackable_link WHERE campaign_id = ? AND contact_raw_jid = ?", new String[]{campaignId, rawJid})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Keeps whether the campaign's insights can be counted; the row id, or -1. */
    public long insert(String campaignId, boolean compatible) {
        ContentValues values = new ContentValues();
        values.put("campaign_id", campaignId);
        values.put("compatible", compatible ? 1 : 0);
        return getWritableDatabase().insertWithOnConflict("premium_message_insight_compatibility", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
