package app.core;

/** An ad media item with its title, description and size. */
public class MediaItemWithSize extends AdContentType {
    public final String firstText;
    public final String secondText;
    public final long size;
    /** When the media were made, in milliseconds. */
    public long timestamp;

    public MediaItemWithSize(Content content, String firstText, String secondText, long size) {
        super(firstText, content.getUri());
        this.content = content;
        this.firstText = firstText;
        this.secondText = secondText;
        this.size = size;
    }
}
