package app.core;

/**
 * Used by PremiumMessageInsightsDetailsActivity; starts screens for fragments.
 */
public class ActivityUtils2 {
    /** Starts the activity the intent names from the context. */
    public void startActivity(android.content.Context context, android.content.Intent intent) {
        context.startActivity(intent);
    }

    /** The activity of the context, or of the contexts it wraps. */
    public static android.app.Activity findActivity(android.content.Context context) {
        while (!(context instanceof android.app.Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return (android.app.Activity) context;
    }

    /** The activity of the context, which is of the type. */
    public static <T extends android.app.Activity> T findActivityOfType(android.content.Context context, Class<T> type) {
        return type.cast(findActivity(context));
    }
}
