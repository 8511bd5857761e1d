package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.AdSpec;
import app.core.CatalogPage;
import app.core.Consumer;
import app.core.RecommendationSource;

/**
 * The quick promotion the ads education would show instead of the app's own copy (flag 6346). No
 * quick-promotion campaigns reach this build (nothing in the cut delivers one), so there is none
 * for any source and {@link NuxRecommendationLoader} uses its own copy.
 */
public class NuxQPRecommendationLoader {
    /** The promotion for the source, the page and the ad's items: null, as none is delivered. */
    public Object load(CatalogPage page, RecommendationSource source, Consumer continuation, AdSpec[] adSpecs) {
        return null;
    }
}
