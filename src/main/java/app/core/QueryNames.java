package app.core;

/**
 * The SQL of the device's message store (MessageStoreDatabase) that the app runs by name.
 */
public final class QueryNames {
    /**
     * GET_MEDIA_SENT_BY_ME_IN_OWNED_GROUPS_AND_BROADCASTS: the pictures and videos this user sent
     * in the groups it owns and its broadcast lists since the time given, newest first.
     */
    public static final String MEDIA_REFS_SQL = "SELECT file_path, width, height, media_key_timestamp, message_type FROM message_media"
            + " WHERE from_me = 1 AND chat_kind IN ('owned_group', 'broadcast') AND media_key_timestamp > ? ORDER BY media_key_timestamp DESC";

    private QueryNames() {
    }
}
