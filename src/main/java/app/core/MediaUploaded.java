package app.core;

/** A media upload that succeeded, with the uploaded media. */
public class MediaUploaded extends UploadResult {
    public final MediaItem value;

    public MediaUploaded(MediaItem value) {
        super(new Completion(value));
        this.value = value;
    }
}
