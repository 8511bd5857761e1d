/*
 * Keeps the Android Context and Provider passed to its constructor in two final fields.
 */
package app.core;

import android.content.Context;

/**
 * Used by SwitchingProvider.
 */
public class BackupWorkScheduler {
    public final Context context;
    public final Provider provider;

    public BackupWorkScheduler(Context context, Provider provider) {
        this.context = context;
        this.provider = provider;
    }
}
