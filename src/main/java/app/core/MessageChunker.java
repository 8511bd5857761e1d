package app.core;

import android.database.Cursor;
import java.util.Map;

/**
 * Reads a page of message rows into the conversations they belong to.
 */
public interface MessageChunker {
    /**
     * Reads the rows of the cursor into conversations, keyed by chat, each value a
     * HistoryConversationEntry; the media of the messages goes to the writer.
     */
    Map readChunk(Cursor cursor, ChunkConfig config, ZipChunkWriter mediaWriter, long sizeLimit);
}
