package app.core;

/**
 * Applies synced changes of the group metadata to the app's state.
 */
public class GroupMetadataHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;
    public final GroupMetadataParser groupMetadataParser;

    public GroupMetadataHandler(MeManager meManager, AppStorage appStorage, GroupMetadataParser groupMetadataParser) {
        this.meManager = meManager;
        this.appStorage = appStorage;
        this.groupMetadataParser = groupMetadataParser;
    }
}
