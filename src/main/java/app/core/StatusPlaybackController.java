package app.core;

/**
 * How long the status screen shows a status before it moves on: a text status is read at about
 * twenty characters a second, for five seconds at least.
 */
public class StatusPlaybackController {
    public static final long MIN_DURATION_MILLIS = 5000L;

    public long durationOf(StatusItem status) {
        return Math.max(MIN_DURATION_MILLIS, status.text.length() * 50L);
    }
}
