package app.core;

/**
 * An image message: file hash, mime type and caption.
 */
public class ImageMessage {
    public static final ImageMessage DEFAULT_INSTANCE = new ImageMessage();

    public byte[] fileSha256_ = new byte[0];
    public String mimetype_;
    public String caption_;
}
