package app.core;

/** The media spec of the ad being made: the media chosen and what the ads server tells of them. */
public class MediaSpec {
    public final java.util.List<AdSpec> items;
    public AdMediaSpecInfo info;

    public MediaSpec(java.util.List<AdSpec> items, AdMediaSpecInfo info) {
        this.items = items;
        this.info = info;
    }
}
