package core;

import app.core.AdDraftHolder;
import app.core.AsyncOperation;

import com.google.common.collect.ImmutableList;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * A store of ad drafts: saves and clears a draft and publishes the saved drafts.
 */
public interface AdDraftStore {
    void clearDraftAd(String lid);

    ImmutableList loadDraftAd();

    SharedFlow getDraftAdsFlow();

    AsyncOperation loadDraftAdLiveData();

    void saveDraftAd(AdDraftHolder draftAd);

    /** The store as its drafts stand now. */
    default AdDraftStore current() {
        return this;
    }

    /** The drafts last published, newest first; empty before the store has read its file. */
    default ImmutableList getAds() {
        java.util.List published = getDraftAdsFlow().getReplayCache();
        return published.isEmpty() ? ImmutableList.of() : ImmutableList.copyOf((java.util.List) published.get(0));
    }
}
