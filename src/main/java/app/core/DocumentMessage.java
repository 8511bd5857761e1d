package app.core;

/**
 * A document message: file hash, mime type, file name and caption.
 */
public class DocumentMessage {
    public static final DocumentMessage DEFAULT_INSTANCE = new DocumentMessage();

    public byte[] fileSha256_ = new byte[0];
    public String mimetype_;
    public String fileName_;
    public String caption_;
}
