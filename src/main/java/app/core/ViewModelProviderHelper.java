package app.core;

import java.io.File;
import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;

/** Helpers the app's code calls for files and view-model providers. */
public final class ViewModelProviderHelper {
    private ViewModelProviderHelper() {
    }

    /** The entry with the given name under the directory path held by the builder. */
    public static File fileIn(String directory, String name) {
        return new File(directory, name);
    }

    /** The activity's view-model provider, with the activity's injecting factory. */
    public static androidx.lifecycle.ViewModelProvider getProvider(BizCatalogListActivity bizCatalogListActivity) {
        return new androidx.lifecycle.ViewModelProvider(bizCatalogListActivity);
    }

    /** The view-model provider of the activity, with its default (injecting) factory. */
    public static androidx.lifecycle.ViewModelProvider getViewModelProvider(androidx.activity.ComponentActivity activity) {
        return new androidx.lifecycle.ViewModelProvider(activity);
    }

    /** The view-model provider of the activity, with its default (injecting) factory. */
    public static androidx.lifecycle.ViewModelProvider providerFor(androidx.activity.ComponentActivity activity) {
        return getViewModelProvider(activity);
    }
}
