package app.core;

import com.google.common.collect.ImmutableList;

import java.util.UUID;

/**
 * The session of the ad being made or edited, shared by the steps of the flow: its id, the items
 * the ad shows, what the steps load for it and the experiment flags; and, for the manage-ads
 * requests, its ad account.
 */
public class AdSession extends AdsSession {
    public final SessionInfo sessionInfo = new SessionInfo(UUID.randomUUID().toString());
    public ImmutableList<AdSpec> adItems = ImmutableList.of();
    public final AdStateHolder state = new AdStateHolder();
    /** The item of the preview shown first (0 the first). */
    public final Draft stickyState = new Draft(0);
    public AbProps abProps;
    public boolean itemsLoaded;
    /** The boost id of the ad being edited, null for a new ad. */
    public String editedBoostId;

    public static AdAccountInfo accountInfoOf(AdSession session) {
        return session.accountInfo;
    }

    public boolean isEditing() {
        return editedBoostId != null;
    }

    /** The items are loaded once for the session. */
    public boolean shouldLoadItems() {
        return !itemsLoaded;
    }

    /** New items are shown from the first. */
    public void onItemsUpdated() {
        stickyState.update(0);
    }
}
