package app.core;

import android.util.JsonWriter;
import java.io.File;
import java.io.IOException;

/**
 * Writes the message history of the account for migration, and gathers its media in a temporary archive.
 */
public class MessageExporter {
    /** Set while an export runs, so that a second one is refused. */
    public boolean running;

    /** How many messages the last export wrote. */
    public long count;

    /** Where the temporary media archive is kept. */
    public File workDir;

    public MessageQuery messageProvider;

    /** The wall clock; its time is read through the static Clock.now(). */
    public Clock clock;

    public RowIdSource chunkSource;
    public MessageChunker chunker;

    /** The temporary archive the media of the exported messages is gathered in. */
    public File archiveFile() {
        return new File(workDir, "migration_media.zip");
    }

    /**
     * The export type of the message: the kind of its media, else "text" for plain or extended
     * text, else null when it has nothing that can be exported.
     */
    public static String messageType(HistoryMessage historyMessage) {
        MessageContent content = historyMessage.message_;
        if (content == null) {
            return null;
        }
        int bits = content.bitField0_;
        if ((bits & 0x100) != 0) {
            return "video";
        }
        if ((bits & 0x80) != 0) {
            return "audio";
        }
        if ((bits & 0x40) != 0 || (content.bitField1_ & 0x200) != 0) {
            return "document";
        }
        if ((bits & 4) != 0) {
            return "image";
        }
        if ((bits & 0x200000) != 0) {
            return "sticker";
        }
        if ((bits & 1) != 0 || (bits & 0x20) != 0) {
            return "text";
        }
        return null;
    }

    /**
     * Writes the media object of a message under its kind: the file hash, which names the file in
     * media.zip, the mime type, and the file name and caption when there are.
     */
    public void writeMedia(JsonWriter jsonWriter, String kind, String fileHash, String mimeType, String fileName, String caption) throws IOException {
        jsonWriter.name(kind);
        jsonWriter.beginObject();
        jsonWriter.name("id").value(fileHash);
        jsonWriter.name("mime_type").value(mimeType);
        if (fileName != null) {
            jsonWriter.name("filename").value(fileName);
        }
        if (caption != null) {
            jsonWriter.name("caption").value(caption);
        }
        jsonWriter.endObject();
    }
}
