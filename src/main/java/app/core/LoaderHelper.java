package app.core;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

/** The loader of a screen (activity or fragment). */
public final class LoaderHelper {
    public final LoaderManager manager;

    private LoaderHelper(LoaderManager manager) {
        this.manager = manager;
    }

    public static <T extends LifecycleOwner & ViewModelStoreOwner> LoaderHelper get(T owner) {
        return new LoaderHelper(LoaderManager.getInstance(owner));
    }

    /** Starts the screen's loader again with the arguments. */
    public void restartLoader(Bundle args, LoaderManager.LoaderCallbacks callbacks) {
        manager.restartLoader(0, args, callbacks);
    }
}
