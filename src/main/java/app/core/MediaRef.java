package app.core;

/** The media a message carries, kept on this device. */
public class MediaRef {
    public final java.io.File file;

    public MediaRef(java.io.File file) {
        this.file = file;
    }
}
