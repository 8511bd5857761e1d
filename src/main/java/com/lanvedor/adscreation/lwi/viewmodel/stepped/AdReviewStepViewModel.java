package com.lanvedor.adscreation.lwi.viewmodel.stepped;

import app.core.BaseViewModel;
import app.core.AdsContext;

import android.app.Application;

public class AdReviewStepViewModel extends BaseViewModel {
    public final AdsContext previewController;

    public AdReviewStepViewModel(Application application, AdsContext previewController) {
        super(application);
        this.previewController = previewController;
        // Overwrites stepId on the given context; the preview step writes 30 to the same field.
        previewController.stepId = 32;
    }
}
