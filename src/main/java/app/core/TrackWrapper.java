package app.core;

/** Wraps a media track. */
public final class TrackWrapper {
    public final Object track;

    public TrackWrapper(Object track) {
        this.track = track;
    }
}
