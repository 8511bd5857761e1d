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
}
