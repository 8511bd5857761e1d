package com.lanvedor.adscreation.lwi.viewmodel.stepped;

import app.core.BaseViewModel;
import app.core.AdsContext;

import android.app.Application;

public class AdReviewStepViewModel extends BaseViewModel {
    public final AdsContext previewController;
    /** True while the ad is being sent; the step is left only when it is not. */
    public boolean sending;

    public AdReviewStepViewModel(Application application, AdsContext previewController) {
        super(application);
        this.previewController = previewController;
        // Overwrites stepId on the given context; the preview step writes 30 to the same field.
        previewController.stepId = 32;
    }

    /** Whether the step can be left: no ad is being sent. */
    public boolean isReady() {
        return !sending;
    }
}
