package app.core;

import java.io.File;

/** Helpers the app's code calls for files and view-model providers. */
public final class ViewModelProviderHelper {
    private ViewModelProviderHelper() {
    }

    /** The entry with the given name under the directory path held by the builder. */
    public static File fileIn(String directory, String name) {
        return new File(directory, name);
    }
}
