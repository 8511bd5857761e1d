package app.core;

/** The review of a published ad: whether it is still shown as in review. */
public class ReviewInfo {
    public final boolean isVisible;

    public ReviewInfo(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
