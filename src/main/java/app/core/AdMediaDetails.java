package app.core;

/** What the ads server tells of an ad's media once their specs are loaded: how many it holds. */
public class AdMediaDetails {
    public final int count;

    public AdMediaDetails(int count) {
        this.count = count;
    }
}
