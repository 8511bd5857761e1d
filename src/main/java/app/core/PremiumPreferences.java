/*
 * Opens the private premium_preferences SharedPreferences file through the stored context each
 * time getPreferences is called.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences file of the premium features.
 */
public class PremiumPreferences {
    public final Context context;

    public PremiumPreferences(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("premium_preferences", Context.MODE_PRIVATE);
    }
}
