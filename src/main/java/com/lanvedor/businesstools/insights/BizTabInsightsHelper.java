package com.lanvedor.businesstools.insights;

import X.InsightsState;

import androidx.lifecycle.MutableLiveData;

import com.lanvedor.businesstools.BizTabLogger;
import com.lanvedor.businesstools.BizToolsPrefs;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The insights row of the tab: which insight was last shown, its texts and whether the business
 * may see insights.
 */
public final class BizTabInsightsHelper {
    /**
     * Where insights data is loaded; cancelling its job stops the loading.
     */
    public static final class DataSource {
        public final Job job = JobKt.Job(null);
    }

    public final InsightsEligibilityChecker eligibilityChecker;
    public final BizToolsPrefs prefs;
    public final BizTabLogger logger = new BizTabLogger("insights");
    public final DataSource dataSource = new DataSource();
    public final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    public final MutableLiveData<InsightsState> insightsData = new MutableLiveData<>();
    public InsightsState state = new InsightsState("", "", "");

    public BizTabInsightsHelper(InsightsEligibilityChecker eligibilityChecker, BizToolsPrefs prefs) {
        this.eligibilityChecker = eligibilityChecker;
        this.prefs = prefs;
    }

    /**
     * The insights to show, or null while the business may not see insights.
     */
    public InsightsState currentState() {
        return eligibilityChecker.isEligible() ? state : null;
    }
}
