package com.lanvedor.adscreation.lwi.ui.explainer;

import app.core.ActivityBase2;
import app.core.ActivityInitUtils;

/**
 * Explains a kind of ad content before the user picks it; its view model comes through
 * ExplainerScreenViewModelProvider.
 */
public class ExplainerScreenActivity extends ActivityBase2 {
    public ExplainerScreenActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }
}
