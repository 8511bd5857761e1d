package app.core;

import androidx.lifecycle.ViewModelProvider;

/**
 * View-model lookups of an activity.
 */
public class FileUtil {
    /**
     * The activity's view-model provider, backed by its default (injecting) factory.
     */
    public static ViewModelProvider getProvider(FragmentActivityBase activity) {
        return new ViewModelProvider(activity);
    }
}
