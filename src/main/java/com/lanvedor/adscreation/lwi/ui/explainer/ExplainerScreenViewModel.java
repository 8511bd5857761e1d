package com.lanvedor.adscreation.lwi.ui.explainer;

import app.core.BaseViewModel;

import android.app.Application;

/**
 * The state of the ad-content explainer screen.
 */
public class ExplainerScreenViewModel extends BaseViewModel {
    public ExplainerScreenViewModel(Application application) {
        super(application);
    }
}
