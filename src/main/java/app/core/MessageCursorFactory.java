package app.core;

import android.database.Cursor;

/**
 * Pages through the messages newer than a cutoff time.
 */
public class MessageCursorFactory {
    public final MessageQuery messageQuery;
    public final long minTimestamp;

    public MessageCursorFactory(MessageQuery messageQuery, long minTimestamp) {
        this.messageQuery = messageQuery;
        this.minTimestamp = minTimestamp;
    }

    /** The next page of at most limit messages with row ids from startRowId up to endRowId. */
    public Cursor queryMessages(int limit, long startRowId, long endRowId, long nowMillis) {
        return messageQuery.query(minTimestamp, limit, startRowId, endRowId, nowMillis);
    }
}
