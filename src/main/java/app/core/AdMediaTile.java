package app.core;

/** A picture of an ad: where its file is and, once uploaded, the media id the ads server gave it. */
public class AdMediaTile extends Content {
    public final String uri;
    public String mediaId;

    public AdMediaTile(String uri, String mediaId) {
        this.uri = uri;
        this.mediaId = mediaId;
    }

    @Override
    public String getUri() {
        return uri;
    }
}
