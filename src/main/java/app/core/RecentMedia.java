package app.core;

/**
 * A picture (type 1) or video (type 2) this user sent, as the device's message store keeps it:
 * its file, size and when its media key was made.
 */
public class RecentMedia {
    public final String filePath;
    public final int width;
    public final int height;
    public final int type;
    public final long timestamp;

    public RecentMedia(String filePath, int width, int height, int type, long timestamp) {
        this.filePath = filePath;
        this.width = width;
        this.height = height;
        this.type = type;
        this.timestamp = timestamp;
    }
}
