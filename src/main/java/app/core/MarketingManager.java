package app.core;

import android.content.Context;

/**
 * Whether the user accepts marketing messages from businesses: the setting "consumer_marketing"
 * of the preferences "privacy".
 */
public class MarketingManager {
    public final Context context;

    public MarketingManager(Context context) {
        this.context = context;
    }

    public void setOptedIn(boolean optedIn) {
        context.getSharedPreferences("privacy", Context.MODE_PRIVATE).edit().putBoolean("consumer_marketing", optedIn).apply();
    }

    public boolean isOptedIn() {
        return context.getSharedPreferences("privacy", Context.MODE_PRIVATE).getBoolean("consumer_marketing", false);
    }
}
