package app.core;

/**
 * A video as the ads server describes it: its size, id and playable url.
 */
public class VideoDetails {
    public final Dimensions dimensions;
    public final String id;
    public final String playableUrl;

    public VideoDetails(Dimensions dimensions, String id, String playableUrl) {
        this.dimensions = dimensions;
        this.id = id;
        this.playableUrl = playableUrl;
    }
}
