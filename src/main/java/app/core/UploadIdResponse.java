package app.core;

/** The id the ads server gave a media upload. */
public class UploadIdResponse {
    public final String value;

    public UploadIdResponse(String value) {
        this.value = value;
    }
}
