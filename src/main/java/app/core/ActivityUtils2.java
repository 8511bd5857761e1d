package app.core;

/**
 * Used by PremiumMessageInsightsDetailsActivity; starts screens for fragments.
 */
public class ActivityUtils2 {
    /** Starts the activity the intent names from the context. */
    public void startActivity(android.content.Context context, android.content.Intent intent) {
        context.startActivity(intent);
    }
}
