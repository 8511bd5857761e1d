package app.core;

/**
 * Served by SwitchingProvider2 to the fragments of one activity. As an ad's media item it holds its
 * content, caption and time, and whether it is the business profile's photo.
 */
public class MediaItem extends AdContentType {
    /** The id the ads server gave the uploaded media, and its type (1 a picture, 2 a video). */
    public String id;
    public int type;
    public String caption;
    public long timestamp;
    public boolean fromProfile;
    /** Whether the media is a video: an uploaded one of type 2, or a device video ({@link DateContent}). */
    public boolean isVideo;

    public MediaItem() {
        super(null, null);
    }

    public MediaItem(String id, int type) {
        super(null, null);
        this.id = id;
        this.type = type;
        this.isVideo = type == 2;
    }

    public MediaItem(Content content, String caption, long timestamp, boolean fromProfile) {
        super(caption, content.getUri());
        this.content = content;
        this.caption = caption;
        this.timestamp = timestamp;
        this.fromProfile = fromProfile;
        this.isVideo = content instanceof DateContent;
    }
}
