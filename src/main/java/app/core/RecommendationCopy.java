package app.core;

/** The copy a recommendation shows: its title, text, button and the note under it. */
public class RecommendationCopy {
    public final String title;
    public final String subtitle;
    public final String action;
    public final String footer;

    public RecommendationCopy(String title, String subtitle, String action, String footer) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.footer = footer;
    }
}
