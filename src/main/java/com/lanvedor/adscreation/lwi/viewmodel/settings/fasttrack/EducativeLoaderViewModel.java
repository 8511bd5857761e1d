package com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack;

import android.app.Application;

import app.core.AbProps;
import app.core.AdContentMetrics;
import app.core.AdDraft;
import app.core.AdItemFactory;
import app.core.BaseViewModel;
import app.core.TextPair;

/**
 * The educative loader shown while the ad is being made: its texts (config 6257 picks the
 * customised overlay's), the ad's own labels, and the preview of the ad's content.
 */
public class EducativeLoaderViewModel extends BaseViewModel {
    public final AdContentMetrics metrics;
    public final ResultsProvider resultsProvider;
    public final AdItemFactory adItemFactory;
    /** The ad's draft, whose content the preview shows. */
    public final AdDraft adSpecHolder;

    public EducativeLoaderViewModel(Application application, AdContentMetrics metrics, ResultsProvider resultsProvider, AdItemFactory adItemFactory, AdDraft adSpecHolder) {
        super(application);
        this.metrics = metrics;
        this.resultsProvider = resultsProvider;
        this.adItemFactory = adItemFactory;
        this.adSpecHolder = adSpecHolder;
    }

    public String getString(int stringRes) {
        return getApplication().getString(stringRes);
    }

    /** The ad's own text over the title of its first item, or null when the ad has no text yet. */
    public TextPair currentLabels() {
        if (adSpecHolder.text == null || adSpecHolder.getContentTypes().isEmpty()) {
            return null;
        }
        return new TextPair(adSpecHolder.text, adSpecHolder.getContentTypes().get(0).title);
    }

    /** The app's configuration the loader reads. */
    public static class ResultsProvider {
        public final AbProps featureConfig;

        public ResultsProvider(AbProps featureConfig) {
            this.featureConfig = featureConfig;
        }
    }
}
