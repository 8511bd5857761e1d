package app.core;

/** The end of a media upload: its result state. */
public class UploadResult extends MediaUploadEvent {
    public final ResultState state;

    public UploadResult(ResultState state) {
        this.state = state;
    }
}
