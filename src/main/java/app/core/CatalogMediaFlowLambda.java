/*
 * Builds the catalog stage of the chained default-ad media flow. The catalog flow comes from
 * AdsFlowInitializer and is bracketed by catalog-specific start and completion performance hooks.
 * Its emissions are then transformed by a block that is given the status-or-business stage lambda.
 * The draft stage creates this stage with its own populator and weak context reference, and this
 * stage passes both unchanged to the next one, so the stages share one logger and one context
 * holder.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.AdMediaDefaultContentPerformanceLogger$withCatalogMediaFlowPerformanceMeasurement$1;
import com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.AdMediaDefaultContentPerformanceLogger$withCatalogMediaFlowPerformanceMeasurement$2;
import com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.impl.AdMediaDefaultContentPopulatorSequential$catalogMediaFlow$1;

import java.lang.ref.WeakReference;

public final class CatalogMediaFlowLambda extends Lambda implements Function0 {
    public final SequentialContentPopulator this$0;
    public final WeakReference $uiContextReference;

    public CatalogMediaFlowLambda(SequentialContentPopulator sequentialContentPopulator, WeakReference weakReference) {
        super(0);
        this.this$0 = sequentialContentPopulator;
        this.$uiContextReference = weakReference;
    }

    @Override
    public Object invoke() {
        // The populator is read through its BusinessProfileAdsComponent supertype to reach
        // performanceLogger; both variables point to the same object.
        BusinessProfileAdsComponent businessProfileAdsComponent = this.this$0;
        WeakReference weakReference = this.$uiContextReference;
        StatusOrBusinessMediaFlowLambda statusOrBusinessMediaFlowLambda = new StatusOrBusinessMediaFlowLambda(this.this$0, weakReference);
        PerformanceLogger performanceLogger = businessProfileAdsComponent.performanceLogger;
        // AdsFlowInitializer is invoked directly, so the catalog flow is created now; only the
        // next stage is deferred.
        MediaFlow catalogFlow = (MediaFlow) new AdsFlowInitializer(this.this$0).invoke();
        AdMediaDefaultContentPerformanceLogger$withCatalogMediaFlowPerformanceMeasurement$1 onStart = new AdMediaDefaultContentPerformanceLogger$withCatalogMediaFlowPerformanceMeasurement$1(performanceLogger, null);
        // Uses the same bracketing as the draft stage but with catalog hooks, so the two stages
        // are measured by distinct hooks.
        CompletableFlow measuredFlow = FlowHelpers.withCompletion(new OnStartFlow(onStart, catalogFlow, 15), new AdMediaDefaultContentPerformanceLogger$withCatalogMediaFlowPerformanceMeasurement$2(performanceLogger, null));
        return MappedFlow.transform(new AdMediaDefaultContentPopulatorSequential$catalogMediaFlow$1(null, statusOrBusinessMediaFlowLambda), measuredFlow);
    }
}
