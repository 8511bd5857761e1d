/*
 * Holds a context, a contact cache, system services and a wake lock manager, all set once by the
 * constructor; the class has no methods.
 */
package app.core;

import android.content.Context;

/**
 * Used by SwitchingProvider.
 */
public class BackupAlarmHelper {
    /**
     * Kept exactly as passed; the constructor does not swap it for the application context.
     */
    public final Context context;
    public final ContactCache contactCache;
    public final SystemServices systemServices;
    public final WakeLockManager wakeLockManager;

    public BackupAlarmHelper(Context context, ContactCache contactCache, SystemServices systemServices, WakeLockManager wakeLockManager) {
        this.context = context;
        this.contactCache = contactCache;
        this.systemServices = systemServices;
        this.wakeLockManager = wakeLockManager;
    }
}
