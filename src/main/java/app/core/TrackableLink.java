package app.core;

/**
 * A link of a premium message whose taps are counted: the button's address and label.
 */
public class TrackableLink {
    public final String url;
    public final String label;
    public final boolean requiresInsight;

    public TrackableLink(String url, String label, boolean requiresInsight) {
        this.url = url;
        this.label = label;
        this.requiresInsight = requiresInsight;
    }
}
