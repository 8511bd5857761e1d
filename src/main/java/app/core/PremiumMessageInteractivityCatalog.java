package app.core;

/**
 * The button of a premium message: its label and the web address it opens.
 */
public class PremiumMessageInteractivityCatalog {
    public final String label;
    public final String url;

    public PremiumMessageInteractivityCatalog(String label, String url) {
        this.label = label;
        this.url = url;
    }

    /** The button as the server keeps it: label, a tab, the address; null for an empty text. */
    public static PremiumMessageInteractivityCatalog parse(String stored) {
        int tab = stored == null ? -1 : stored.indexOf('\t');
        return tab < 0 ? null : new PremiumMessageInteractivityCatalog(stored.substring(0, tab), stored.substring(tab + 1));
    }

    @Override
    public String toString() {
        return label + "\t" + url;
    }
}
