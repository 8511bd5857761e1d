package app.core;

/** The media of an ad once uploaded. */
public class MediaUploadResult {
    public final java.util.List<MediaItem> media;

    public MediaUploadResult(java.util.List<MediaItem> media) {
        this.media = media;
    }
}
