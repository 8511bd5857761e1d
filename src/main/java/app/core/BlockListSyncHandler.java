package app.core;

/**
 * Applies synced changes of the block list sync to the app's state.
 */
public class BlockListSyncHandler extends SyncHandler {
    public final ContactBlockList contactBlockList;
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public BlockListSyncHandler(ContactBlockList contactBlockList, AppStorage appStorage, MenuSettings menuSettings) {
        this.contactBlockList = contactBlockList;
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
