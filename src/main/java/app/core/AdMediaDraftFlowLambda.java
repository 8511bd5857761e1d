/*
 * Builds the draft stage of a chained media flow for default ad content. It takes the draft-ad
 * flow, brackets it with draft-specific start and completion performance hooks, and transforms its
 * emissions with a block that receives the catalog-stage lambda. The UI context is captured only
 * through a weak reference, which is handed down the chain unchanged. The captured component is
 * cast to SequentialContentPopulator, so invoke throws ClassCastException for any other kind of
 * component.
 */
package app.core;

import android.content.Context;

import com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.AdMediaDefaultContentPerformanceLogger$withDraftAdFlowPerformanceMeasurement$1;
import com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.AdMediaDefaultContentPerformanceLogger$withDraftAdFlowPerformanceMeasurement$2;
import com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.impl.AdMediaDefaultContentPopulatorSequential$draftAdFlow$1;

import java.lang.ref.WeakReference;

public final class AdMediaDraftFlowLambda extends Lambda implements Function0 {
    public final BusinessProfileAdsComponent this$0;
    public final Context $uiContext;

    public AdMediaDraftFlowLambda(Context context, BusinessProfileAdsComponent businessProfileAdsComponent) {
        super(0);
        this.this$0 = businessProfileAdsComponent;
        this.$uiContext = context;
    }

    @Override
    public Object invoke() {
        BusinessProfileAdsComponent businessProfileAdsComponent = this.this$0;
        // Holding the context weakly means the flow chain does not keep it reachable, so later
        // stages that call get() can see null.
        WeakReference weakReference = ReferenceHelpers.weakReference(this.$uiContext);
        SequentialContentPopulator populator = (SequentialContentPopulator) businessProfileAdsComponent;
        // Built now but not invoked here; it is only passed to the transform block below, which
        // may run the catalog stage.
        CatalogMediaFlowLambda catalogMediaFlowLambda = new CatalogMediaFlowLambda(populator, weakReference);
        PerformanceLogger performanceLogger = populator.performanceLogger;
        // The source lambda is invoked directly, so the draft flow object exists as soon as this
        // method returns.
        MediaFlow draftFlow = (MediaFlow) new DraftAdFlowSourceLambda(populator).invoke();
        AdMediaDefaultContentPerformanceLogger$withDraftAdFlowPerformanceMeasurement$1 onStart = new AdMediaDefaultContentPerformanceLogger$withDraftAdFlowPerformanceMeasurement$1(performanceLogger, null);
        // The start hook wraps the draft flow first and the completion hook wraps that result, so
        // both hooks measure the same flow.
        CompletableFlow measuredFlow = FlowHelpers.withCompletion(new OnStartFlow(onStart, draftFlow, 15), new AdMediaDefaultContentPerformanceLogger$withDraftAdFlowPerformanceMeasurement$2(performanceLogger, null));
        return MappedFlow.transform(new AdMediaDefaultContentPopulatorSequential$draftAdFlow$1(null, catalogMediaFlowLambda), measuredFlow);
    }
}
