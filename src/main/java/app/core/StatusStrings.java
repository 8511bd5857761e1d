package app.core;

/** The resources a status's recommendation copy is read from, and the flags that choose it. */
public class StatusStrings {
    public final AppStorage strings;
    public final ExperimentConfig config;

    public StatusStrings(AppStorage strings, ExperimentConfig config) {
        this.strings = strings;
        this.config = config;
    }

    /** The text of the format resource with the media's name (a resource) put in it. */
    public String getStatusText(int mediaRes, int formatRes) {
        return strings.formatString(formatRes, new Object[] {strings.getString(mediaRes)});
    }
}
