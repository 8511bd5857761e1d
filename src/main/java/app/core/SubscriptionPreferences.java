package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences file of the subscriptions: the on-hold and grace-period end times already seen.
 */
public class SubscriptionPreferences {
    public final Context context;

    public SubscriptionPreferences(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("subscription_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor edit(SubscriptionPreferences preferences) {
        return preferences.getPreferences().edit();
    }
}
