package app.core;

/** The title, text and button of a recommendation, before its note is added. */
public class RecommendationTexts {
    public final String title;
    public final String subtitle;
    public final String action;

    public RecommendationTexts(String title, String subtitle, String action) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }
}
