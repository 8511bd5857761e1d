package app.core;

/** The loaded part of a media spec: the details of the ad's media. */
public class AdMediaSpecInfo {
    public final AdMediaDetails details;

    public AdMediaSpecInfo(AdMediaDetails details) {
        this.details = details;
    }
}
