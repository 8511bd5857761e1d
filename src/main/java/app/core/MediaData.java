package app.core;

/**
 * Where the media of a message is stored on this device.
 */
public class MediaData {
    public static final MediaData DEFAULT_INSTANCE = new MediaData();

    public String localPath_ = "";
}
