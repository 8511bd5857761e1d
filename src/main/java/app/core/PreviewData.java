package app.core;

/**
 * What the ad preview shows: the ad's text.
 */
public class PreviewData {
    public final String text;

    public PreviewData(String text) {
        this.text = text;
    }
}
