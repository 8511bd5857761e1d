package com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.AdSession;
import app.core.AdsLogger;
import app.core.PageStatus;

/**
 * The fast-track of an ad whose Facebook page is not ready: the step the host shows next follows
 * from the session. The page is published first, then the beneficiary and payer are given, then
 * the payment summary is shown; the flow is done once the summary submits.
 */
public class FastTrackHostViewModel extends ViewModel {
    public static final int STEP_PUBLISH_PAGE = 1;
    public static final int STEP_BENEFICIARY = 2;
    public static final int STEP_PAYMENT_SUMMARY = 3;
    public static final int STEP_DONE = 4;

    public final AdSession session;
    public final AdsLogger analytics;
    public final MutableLiveData<Integer> step = new MutableLiveData<>();
    /** Set when the summary asked to try again: the next refresh logs the retry. */
    public boolean shouldRetry;
    /** The payment method picked on the summary, -1 for the account's default. */
    public int selectedIndex = -1;

    public FastTrackHostViewModel(AdSession session, AdsLogger analytics) {
        this.session = session;
        this.analytics = analytics;
    }

    /** Keeps the page the flow is for in the session, as not published unless the session has it published. */
    public void setPage(String pageId) {
        Object page = session.stores.cache.value();
        if (!(page instanceof PageStatus) || !((PageStatus) page).pageId.equals(pageId)) {
            session.stores.cache.put(new PageStatus(pageId, false));
        }
    }

    /** Whether the session holds the page as published. */
    public boolean isPagePublished() {
        Object page = session.stores.cache.value();
        return page instanceof PageStatus && ((PageStatus) page).visible;
    }

    /** Shows the step the session is at. */
    public void refresh() {
        if (shouldRetry) {
            shouldRetry = false;
            analytics.record(35, 3);
        }
        int next = !isPagePublished() ? STEP_PUBLISH_PAGE : session.beneficiaryName == null ? STEP_BENEFICIARY : STEP_PAYMENT_SUMMARY;
        if (step.getValue() == null || step.getValue() != STEP_DONE) {
            step.setValue(next);
        }
    }

    /** The beneficiary screen's result: once its error is resolved the flow goes on. */
    public void handleResult(Bundle result) {
        if (result.getBoolean("arg_error_resolved")) {
            refresh();
        }
    }

    /** The summary was submitted with the selected payment method: the flow is done. */
    public void submit() {
        analytics.record(35, 6);
        step.setValue(STEP_DONE);
    }
}
