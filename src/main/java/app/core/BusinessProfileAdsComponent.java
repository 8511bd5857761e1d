package app.core;

import android.content.Context;

import com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.AdMediaDefaultContentPerformanceLogger$withBusinessProfileMediaFlowPerformanceMeasurement$1;
import com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.AdMediaDefaultContentPerformanceLogger$withBusinessProfileMediaFlowPerformanceMeasurement$2;
import com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.AdMediaDefaultContentPerformanceLogger$withStatusMediaFlowPerformanceMeasurement$1;
import com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.AdMediaDefaultContentPerformanceLogger$withStatusMediaFlowPerformanceMeasurement$2;

/**
 * The sources of an ad's default media: its saved drafts, the catalog, the account's statuses and
 * the business profile's photo, each loaded as a measured media flow. As the catalog source of the
 * ads flow, it loads the catalog's products through its repository and the photo (me.jpg in the
 * app's files) through the profile's ad transformer.
 */
public abstract class BusinessProfileAdsComponent extends CatalogSource {
    public final PerformanceLogger performanceLogger;
    public final ExperimentConfig adsConfig;
    public final StatusMediaListSource.Factory statusLoaderFactory;
    public final CatalogSource draftSource;
    public final ProductStore productStore;
    public final ProfileLoader profileLoader;
    public final ProductMapper productMapper = new ProductMapper();

    protected BusinessProfileAdsComponent(PerformanceLogger performanceLogger, ExperimentConfig adsConfig, CatalogSource draftSource,
                                          ProductStore productStore, ProfileLoader profileLoader) {
        super((CatalogConfig) null);
        this.performanceLogger = performanceLogger;
        this.adsConfig = adsConfig;
        this.statusLoaderFactory = new StatusMediaListSource.Factory();
        this.draftSource = draftSource;
        this.productStore = productStore;
        this.profileLoader = profileLoader;
        this.adsFlowRepository.store = productStore;
        this.profilePhoto = new java.io.File(profileLoader.contextHolder.context.getFilesDir(), "me.jpg");
        this.bizProfileSource = new BizProfileAdTransformer();
    }

    /** The first status picture still up; a failure when there is none or no context. */
    public MediaFlow loadStatusMedia(Context uiContext) {
        // Without a context the loader gives a bare LoadError, which is settled as a failed step too.
        MediaFlow statuses = new MappedFlow((MediaFlow) new StatusMediaLoaderLambda(uiContext, this).invoke(), 6);
        return FlowHelpers.withCompletion(new OnStartFlow(new AdMediaDefaultContentPerformanceLogger$withStatusMediaFlowPerformanceMeasurement$1(performanceLogger, null), statuses, 15),
                new AdMediaDefaultContentPerformanceLogger$withStatusMediaFlowPerformanceMeasurement$2(performanceLogger, null));
    }

    /** The business profile's photo, as a list of its ad items; a failure when there is none. */
    public MediaFlow loadBusinessProfileMedia() {
        MediaFlow photo = new MappedFlow(FlowDispatch.flowOn(CoroutineDispatchers.BACKGROUND, (MediaFlow) new BusinessProfileAdItemsLoader(this).invoke()), 6);
        return FlowHelpers.withCompletion(new OnStartFlow(new AdMediaDefaultContentPerformanceLogger$withBusinessProfileMediaFlowPerformanceMeasurement$1(performanceLogger, null), photo, 15),
                new AdMediaDefaultContentPerformanceLogger$withBusinessProfileMediaFlowPerformanceMeasurement$2(performanceLogger, null));
    }
}
