package app.core;

/** Where a video is clipped: its start and end in milliseconds. */
public class MediaExtras {
    public final long startMs;
    public final long endMs;

    public MediaExtras(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
