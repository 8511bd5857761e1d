package app.core;

/** A video: its draft, url and length, shown by a frame of it. */
public class VideoSource {
    public final DateContent draft;
    public final String url;
    public final long duration;

    public VideoSource(DateContent draft, String url, long duration) {
        this.draft = draft;
        this.url = url;
        this.duration = duration;
    }
}
