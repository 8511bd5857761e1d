package app.core;

import java.util.Date;

/** Collection, view and time helpers the app's code calls. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The date as milliseconds since the epoch. */
    public static long getTimestamp(Date date) {
        return date.getTime();
    }
}
