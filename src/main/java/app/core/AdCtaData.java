package app.core;

/** The call to action an ad preview shows: its label (null for the default) and where it leads. */
public class AdCtaData {
    public final String label;
    public final AdActionSource actionSource;

    public AdCtaData(String label, AdActionSource actionSource) {
        this.label = label;
        this.actionSource = actionSource;
    }
}
