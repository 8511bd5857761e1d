package app.core;

import android.app.Activity;

/**
 * The profile screen's media helper for its photo pickers.
 */
public class ProfileMediaHelper {
    public final Activity activity;

    public ProfileMediaHelper(Activity activity) {
        this.activity = activity;
    }
}
