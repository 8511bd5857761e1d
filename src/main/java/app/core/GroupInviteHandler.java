package app.core;

/**
 * Applies synced changes of the group invite to the app's state.
 */
public class GroupInviteHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;
    public final GroupInviteHelper groupInviteHelper;

    public GroupInviteHandler(MeManager meManager, AppStorage appStorage, GroupInviteHelper groupInviteHelper) {
        this.meManager = meManager;
        this.appStorage = appStorage;
        this.groupInviteHelper = groupInviteHelper;
    }
}
