package com.lanvedor.datasharingdisclosure.ui;

import app.core.DisclosureAnalytics;
import app.core.WamRuntimeAdapter;

/**
 * The data-sharing disclosure as a consumer sees it, with its analytics.
 */
public class ConsumerDisclosureFragment extends Hilt_ConsumerDisclosureFragment {
    public WamRuntimeAdapter wamRuntimeAdapter;
    public DisclosureAnalytics disclosureAnalytics;
}
