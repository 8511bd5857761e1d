package app.core;

/** A video of an ad to upload. */
public class VideoMediaFile extends MediaFile {
    public VideoMediaFile(java.io.File file) {
        super(file, 2);
    }
}
