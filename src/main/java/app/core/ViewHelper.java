package app.core;

import androidx.lifecycle.ViewModelProvider;

/**
 * Lookups of an activity's view-model parts.
 */
public class ViewHelper {
    /**
     * The activity's default view-model factory, which is never null.
     */
    public static ViewModelProvider.Factory getNonNullHolder(ActivityRef activityRef) {
        ViewModelProvider.Factory factory = ViewUtils.getFactory(activityRef);
        Checks2.checkNotNull(factory);
        return factory;
    }

    public static void finishActivity(Object activity) {
        ((android.app.Activity) activity).finish();
    }
}
