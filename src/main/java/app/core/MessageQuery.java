package app.core;

import android.database.Cursor;

/**
 * Queries the message store for the migration export.
 */
public interface MessageQuery {
    /**
     * At most limit messages newer than minTimestamp whose row ids are in [startRowId, endRowId),
     * by row id; the row id is the first column.
     */
    Cursor query(long minTimestamp, int limit, long startRowId, long endRowId, long nowMillis);
}
