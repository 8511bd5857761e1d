package app.core;

/** A picture of an ad to upload. */
public class ImageMediaFile extends MediaFile {
    public ImageMediaFile(java.io.File file) {
        super(file, 1);
    }
}
