package app.core;

/** A media file of an ad to upload: the file, its kind (1 a picture, 2 a video) and the key its upload is kept under. */
public abstract class MediaFile {
    public final java.io.File file;
    public final int type;

    protected MediaFile(java.io.File file, int type) {
        this.file = file;
        this.type = type;
    }

    public java.io.File file() {
        return file;
    }

    /** The file's path: files at one path share one upload. */
    public String key() {
        return file.getPath();
    }
}
