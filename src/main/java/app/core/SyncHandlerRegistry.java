package app.core;

/**
 * All sync handlers of the app, with the storage they apply changes to.
 */
public class SyncHandlerRegistry {
    public final AppStorage appStorage;
    public final SyncHandlerSet handlerSet;

    public SyncHandlerRegistry(AppStorage appStorage, SyncHandlerSet handlerSet) {
        this.appStorage = appStorage;
        this.handlerSet = handlerSet;
    }
}
