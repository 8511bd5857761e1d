package app.core;

/** The published ad is reviewed and ready. */
public final class ReviewReadyState extends EditHubState {
    public static final ReviewReadyState INSTANCE = new ReviewReadyState();

    private ReviewReadyState() {
    }
}
