package com.lanvedor.adscreation.lwi.viewmodel.nux;

import androidx.lifecycle.ViewModel;

import app.core.AdContentMetrics;
import app.core.AdSpec;

/** The ads education's content step: the content the ad would show, and the metrics its clicks are logged through. */
public class AdContentNuxViewModel extends ViewModel {
    public AdSpec[] adSpecs;
    public final AdContentMetrics metrics;

    public AdContentNuxViewModel(AdContentMetrics metrics) {
        this.metrics = metrics;
    }
}
