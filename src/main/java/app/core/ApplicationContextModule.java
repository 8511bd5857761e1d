package app.core;

import android.content.Context;

/**
 * Holds the application context for the bindings that are built with it.
 */
public final class ApplicationContextModule {
    public final Context applicationContext;

    public ApplicationContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
