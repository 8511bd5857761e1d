package app.core;

/** A media message: its file, a display name and an optional caption. */
public class MediaItemKey extends IncomingMessageEvent {
    /** The name shown for the media, such as a document's title; may be null. */
    public String name;
    public String fileName;
    public String caption;

    public MediaItemKey(FMessageKey key) {
        super(key);
    }

    public String getFileNameString() {
        return fileName;
    }

    public String getCaption() {
        return caption;
    }
}
