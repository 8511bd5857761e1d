package app.core;

import android.app.Activity;

/**
 * Sends reports, and shows the reporting screen.
 */
public interface Reporter {
    /** Sends a report with the reason. */
    void report(Object reason);

    /** Shows the reporting screen over the activity, opened from the given source. */
    void show(Activity activity, String source);
}
