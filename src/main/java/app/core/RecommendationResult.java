package app.core;

/** A recommendation to show: its copy, and the promotion it comes from (null for the app's own copy). */
public class RecommendationResult {
    public final RecommendationCopy copy;
    public final Object promotion;

    public RecommendationResult(RecommendationCopy copy, Object promotion) {
        this.copy = copy;
        this.promotion = promotion;
    }
}
