package com.lanvedor.adscreation.lwi.viewmodel;

import android.app.Application;

import X.ObservableData;

import app.core.AdsLogger;
import app.core.AppealReviewArgs;
import app.core.BaseViewModel;

/** An appeal's review status screen: the review shown (args) and the screen's rows (items). */
public class AppealsReviewStatusViewModel extends BaseViewModel {
    public AppealReviewArgs args;
    public final AdsLogger analytics = new AdsLogger();
    public final ObservableData mutableItems = new ObservableData();
    /** The rows, as the screen follows them. */
    public final ObservableData items = mutableItems;

    public AppealsReviewStatusViewModel(Application application) {
        super(application);
    }
}
