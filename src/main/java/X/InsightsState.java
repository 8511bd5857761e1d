package X;

/**
 * The insights shown on the tab: the id of the insight last shown, and its title and subtitle.
 */
public final class InsightsState {
    public final String id;
    public final String title;
    public final String subtitle;

    public InsightsState(String id, String title, String subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }
}
