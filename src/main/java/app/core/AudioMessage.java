package app.core;

/**
 * An audio message: file hash and mime type.
 */
public class AudioMessage {
    public static final AudioMessage DEFAULT_INSTANCE = new AudioMessage();

    public byte[] fileSha256_ = new byte[0];
    public String mimetype_;
}
