package app.core;

import android.database.Cursor;

/**
 * Queries the message store for the migration export.
 */
public interface MessageQuery {
    /**
     * At most limit messages newer than minTimestamp (milliseconds) whose row ids are after
     * startRowId and before endRowId, by row id; the row id is the "_id" column. The store's first
     * row, 1, holds no message, so a read from it starts with the messages.
     */
    Cursor query(long minTimestamp, int limit, long startRowId, long endRowId, long nowMillis);
}
