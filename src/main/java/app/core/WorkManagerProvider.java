package app.core;

import android.content.Context;

/**
 * Gives the app's one background job queue: WorkManager, for the application's context.
 */
public class WorkManagerProvider {
    public final Context context;

    public WorkManagerProvider(Context context) {
        this.context = context;
    }
}
