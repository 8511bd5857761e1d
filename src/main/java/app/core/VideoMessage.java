package app.core;

/**
 * A video message: file hash, mime type and caption.
 */
public class VideoMessage {
    public static final VideoMessage DEFAULT_INSTANCE = new VideoMessage();

    public byte[] fileSha256_ = new byte[0];
    public String mimetype_;
    public String caption_;
}
