package app.core;

/**
 * A request to sync reviews.
 */
public class ReviewSyncRequest extends ProfileSyncRequest {
    public ReviewSource source;

    public ReviewSyncRequest() {
        super("review");
    }
}
