package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * The ad-creation session of the hub: the recent ad drafts that it offers to resume and a live data
 * that changes when they do.
 */
public class HubSession {
    public ItemList recentDrafts = ItemList.of();
    public final MutableLiveData draftUpdates = new MutableLiveData();

    public HubSession getStore() {
        return this;
    }

    public ItemList getRecentDrafts() {
        return recentDrafts;
    }

    public MutableLiveData getDraftUpdates() {
        return draftUpdates;
    }
}
