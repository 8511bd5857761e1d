package com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.impl;

import android.content.Context;

import app.core.AdMediaDraftFlowLambda;
import app.core.CatalogSource;
import app.core.CompletableFlow;
import app.core.ExperimentConfig;
import app.core.FlowHelpers;
import app.core.MediaFlow;
import app.core.OnStartFlow;
import app.core.PerformanceLogger;
import app.core.ProductStore;
import app.core.ProfileLoader;
import app.core.SequentialContentPopulator;

import com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.AdMediaDefaultContentPerformanceLogger$withDefaultMediaFlowPerformanceMeasurement$1;
import com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.AdMediaDefaultContentPerformanceLogger$withDefaultMediaFlowPerformanceMeasurement$2;
import com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.AdMediaDefaultContentPerformanceLogger$withDefaultMediaFlowPerformanceMeasurement$3;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Fills a new ad's media by default: from the newest saved draft, else the catalog, else the
 * account's statuses or the business profile's photo (flag 4891 puts statuses first), the whole
 * load measured on the performance trace.
 */
public class AdMediaDefaultContentPopulatorSequential extends SequentialContentPopulator {
    public AdMediaDefaultContentPopulatorSequential(PerformanceLogger performanceLogger, ExperimentConfig adsConfig, CatalogSource draftSource,
                                                    ProductStore productStore, ProfileLoader profileLoader) {
        super(performanceLogger, adsConfig, draftSource, productStore, profileLoader);
    }

    /** The default media: one result, media found (a ListLoaded) or none (a Failure). */
    public MediaFlow populate(Context uiContext) {
        MediaFlow chain = (MediaFlow) new AdMediaDraftFlowLambda(uiContext, this).invoke();
        MediaFlow measured = FlowHelpers.withCompletion(new OnStartFlow(new AdMediaDefaultContentPerformanceLogger$withDefaultMediaFlowPerformanceMeasurement$1(performanceLogger, null), chain, 15),
                new AdMediaDefaultContentPerformanceLogger$withDefaultMediaFlowPerformanceMeasurement$2(performanceLogger, null));
        return new CompletableFlow(FlowKt.onCompletion(measured, new AdMediaDefaultContentPerformanceLogger$withDefaultMediaFlowPerformanceMeasurement$3(performanceLogger, null)));
    }
}
