package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The profile's configuration and the preferences it keeps its settings in.
 */
public class ProfileConfig {
    /**
     * The app's default preferences, where profile settings such as
     * "detect_device_foldable_bookmode" are kept.
     */
    public final SharedPreferences preferences;
    /** The same preferences, under the name the orders hub reads them by. */
    public final SharedPreferences sharedPreferences;

    public ProfileConfig(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.sharedPreferences = preferences;
    }

    /** Who may see the profile photo: 0 everyone (the default), else a narrower audience. */
    public int getState() {
        return preferences.getInt("profile_photo_privacy", 0);
    }
}
