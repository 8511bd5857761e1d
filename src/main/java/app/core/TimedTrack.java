package app.core;

/** A media track with the time it was recorded. */
public final class TimedTrack {
    public final java.util.Date timestamp;

    public TimedTrack(java.util.Date timestamp) {
        this.timestamp = timestamp;
    }
}
