package app.core;

import androidx.lifecycle.MutableLiveData;

import core.AdDraftStore;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The ad-creation session of the hub: the recent ad drafts that it offers to resume and a live data
 * that changes when they do.
 */
public class HubSession {
    public ItemList recentDrafts = ItemList.of();
    public final MutableLiveData draftUpdates = new MutableLiveData();

    public HubSession() {
    }

    /** A session whose recent drafts follow the drafts the store publishes, newest first. */
    public HubSession(AdDraftStore store) {
        FlowKt.launchIn(FlowKt.onEach(store.getDraftAdsFlow(), (drafts, continuation) -> {
            recentDrafts = new ItemList(new ArrayList<>((List) drafts));
            draftUpdates.setValue(recentDrafts);
            return kotlin.Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
    }

    public HubSession getStore() {
        return this;
    }

    public ItemList getRecentDrafts() {
        return recentDrafts;
    }

    public MutableLiveData getDraftUpdates() {
        return draftUpdates;
    }

    /** The campaigns whose ads the hub was told of, newest last. */
    public final java.util.List<String> campaigns = new java.util.ArrayList<>();

    public HubSession get() {
        return this;
    }

    /** Notes that the campaign's ad changed, so that the hub's recent ads follow. */
    public void notifyCampaign(String campaignId) {
        campaigns.add(campaignId);
    }
}
