package app.core;

/** The published ad is in review. */
public final class ReviewState extends EditHubState {
    public static final ReviewState INSTANCE = new ReviewState();

    private ReviewState() {
    }
}
