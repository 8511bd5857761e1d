/*
 * Builds the last stage of the chained default-ad media flow, choosing the order by abProps flag
 * 4891. When the flag is enabled, status media is loaded first and the transform gets a fallback
 * lambda built from the populator. Otherwise, business profile media is loaded first and the
 * transform gets a lambda that loads status media on demand. The populator and the weak context
 * reference come unchanged from the catalog stage.
 */
package app.core;

import android.content.Context;

import com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.impl.AdMediaDefaultContentPopulatorSequential$businessProfileMediaFlow$1;
import com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.impl.AdMediaDefaultContentPopulatorSequential$statusMediaFlow$1;

import java.lang.ref.WeakReference;

public final class StatusOrBusinessMediaFlowLambda extends Lambda implements Function0 {
    public final SequentialContentPopulator this$0;
    public final WeakReference $uiContextReference;

    public StatusOrBusinessMediaFlowLambda(SequentialContentPopulator sequentialContentPopulator, WeakReference weakReference) {
        super(0);
        this.this$0 = sequentialContentPopulator;
        this.$uiContextReference = weakReference;
    }

    @Override
    public Object invoke() {
        BusinessProfileAdsComponent businessProfileAdsComponent = this.this$0;
        WeakReference weakReference = this.$uiContextReference;
        MediaFlow mediaFlow;
        SuspendTransform transform;
        if (businessProfileAdsComponent.adsConfig.abProps.isEnabled(4891)) {
            StatusFlowFallbackLambda statusFlowFallbackLambda = new StatusFlowFallbackLambda(this.this$0);
            // The weak reference is read now, so a context that has already been collected passes
            // null to loadStatusMedia.
            mediaFlow = businessProfileAdsComponent.loadStatusMedia((Context) weakReference.get());
            transform = new AdMediaDefaultContentPopulatorSequential$statusMediaFlow$1(null, statusFlowFallbackLambda);
        } else {
            // In this branch the status load is deferred inside BusinessProfileMediaLambda, which
            // reads the context only when it is invoked.
            BusinessProfileMediaLambda businessProfileMediaLambda = new BusinessProfileMediaLambda(this.this$0, weakReference);
            mediaFlow = businessProfileAdsComponent.loadBusinessProfileMedia();
            transform = new AdMediaDefaultContentPopulatorSequential$businessProfileMediaFlow$1(null, businessProfileMediaLambda);
        }
        // A single transform call wraps whichever flow and block the branch chose.
        return MappedFlow.transform(transform, mediaFlow);
    }
}
