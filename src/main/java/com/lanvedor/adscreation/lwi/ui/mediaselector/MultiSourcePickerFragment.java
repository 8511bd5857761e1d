package com.lanvedor.adscreation.lwi.ui.mediaselector;

import app.core.AnalyticsLogger;

/** The grid media picker as the ads media selector shows it, which also logs the ads funnel. */
public class MultiSourcePickerFragment extends Hilt_MultiSourcePickerFragment {
    public AnalyticsLogger analytics;
    public AnalyticsLogger analyticsLogger;
}
