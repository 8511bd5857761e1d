package com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.AdContentMetrics;
import app.core.AdSession;
import app.core.CancellableJob;
import app.core.CmHolder;
import app.core.PageStatus;
import app.core.ProfileEvent;

/**
 * Publishes the ad's unpublished Facebook page (AdsPublishStep 5-7 through {@link CmHolder}): the
 * result is true once the ads server holds the page as published, false when it failed.
 */
public class PublishFBPageViewModel extends ViewModel {
    public final AdSession session;
    public final AdContentMetrics analytics;
    public final CmHolder publishLoader;
    /** The publish under way, null while none. */
    public CancellableJob job;
    public final MutableLiveData<Boolean> published = new MutableLiveData<>();

    public PublishFBPageViewModel(AdSession session, AdContentMetrics analytics, CmHolder publishLoader) {
        this.session = session;
        this.analytics = analytics;
        this.publishLoader = publishLoader;
    }

    /** The publish's result (CancellableJob kind 211). */
    public void onPublished(Object result) {
        if (job != null) {
            job.cancel();
            job = null;
        }
        // The session holds its page as published, so the fast-track goes on past this step.
        if (result instanceof ProfileEvent && session.stores.cache.value() instanceof PageStatus) {
            session.stores.cache.put(new PageStatus(((PageStatus) session.stores.cache.value()).pageId, true));
        }
        published.setValue(result instanceof ProfileEvent);
    }
}
