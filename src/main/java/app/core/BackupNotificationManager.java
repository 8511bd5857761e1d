/*
 * Holds a context, a contact cache, a backup notification factory and a lazy value in final
 * fields; the constructor only assigns them.
 */
package app.core;

import android.content.Context;

/**
 * Used by SwitchingProvider.
 */
public class BackupNotificationManager {
    public final Context context;
    public final ContactCache contactCache;
    public final BackupNotificationFactory backupNotificationFactory;
    /**
     * Stored untouched, so nothing it wraps is evaluated when this manager is built.
     */
    public final LazyValue lazyValue;

    public BackupNotificationManager(Context context, ContactCache contactCache, BackupNotificationFactory backupNotificationFactory, LazyValue lazyValue) {
        this.context = context;
        this.contactCache = contactCache;
        this.backupNotificationFactory = backupNotificationFactory;
        this.lazyValue = lazyValue;
    }
}
