package X;

import android.content.SharedPreferences;

/**
 * Whether the business may be listed in the business directory.
 */
public class DirectoryEligibility {
    public final SharedPreferences preferences;

    public DirectoryEligibility(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isEligible() {
        return preferences.getBoolean("business_directory_eligible", false);
    }
}
