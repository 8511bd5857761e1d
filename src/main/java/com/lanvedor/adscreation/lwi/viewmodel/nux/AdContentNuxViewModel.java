package com.lanvedor.adscreation.lwi.viewmodel.nux;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.AdContentMetrics;
import app.core.AdSpec;
import app.core.Consumer;
import app.core.RecommendationResult;
import app.core.RecommendationSource;

import com.lanvedor.adscreation.lwi.viewmodel.action.NuxRecommendationLoader;

/**
 * The ads education's content step: the content the ad would show, the recommendation shown for it,
 * and the metrics its clicks are logged through.
 */
public class AdContentNuxViewModel extends ViewModel {
    public AdSpec[] adSpecs;
    public final AdContentMetrics metrics;
    public final NuxRecommendationLoader recommendationLoader;
    /** The recommendation for the content, once loaded. */
    public final MutableLiveData<RecommendationResult> recommendation = new MutableLiveData<>();

    public AdContentNuxViewModel(AdContentMetrics metrics, NuxRecommendationLoader recommendationLoader) {
        this.metrics = metrics;
        this.recommendationLoader = recommendationLoader;
    }

    /** Loads the recommendation for the content; one that waits on a promotion comes when it is loaded. */
    public void loadRecommendation() {
        Consumer loaded = new Consumer() {
            @Override
            public void resumeWith(Object result) {
                if (result instanceof RecommendationResult) {
                    recommendation.postValue((RecommendationResult) result);
                }
            }
        };
        Object result = recommendationLoader.loadRecommendation(null, RecommendationSource.CONTENT, loaded, adSpecs);
        if (result instanceof RecommendationResult) {
            recommendation.setValue((RecommendationResult) result);
        }
    }
}
