/*
 * Produces a flow that loads the first eligible status for the UI context, with the loading block
 * moved to the background dispatcher. A null context does not throw; an error result is returned
 * instead.
 */
package app.core;

import android.content.Context;

import com.lanvedor.adscreation.lwi.loader.StatusMediaListLoader$loadFirstEligibleStatus$1;

public final class StatusMediaLoaderLambda extends Lambda implements Function0 {
    public final Context $uiContext;
    public final BusinessProfileAdsComponent this$0;

    public StatusMediaLoaderLambda(Context context, BusinessProfileAdsComponent businessProfileAdsComponent) {
        super(0);
        this.$uiContext = context;
        this.this$0 = businessProfileAdsComponent;
    }

    @Override
    public Object invoke() {
        Context context = this.$uiContext;
        // Instead of a flow, this path returns a ResultWrapper holding a LoadError with an
        // IllegalArgumentException, so callers must handle both return shapes.
        if (context == null) {
            IllegalArgumentException exception = CollectionUtils.illegalArgument("UiContext is null. Status can not be loaded.");
            return new ResultWrapper(new LoadError(exception));
        }
        // A new status source bound to this context is created from the factory on every invoke.
        StatusMediaListSource statusMediaListSource = this.this$0.statusLoaderFactory.create(context);
        StatusMediaListLoader$loadFirstEligibleStatus$1 loadBlock = new StatusMediaListLoader$loadFirstEligibleStatus$1(statusMediaListSource, null);
        // The load block is wrapped as a flow and dispatched on BACKGROUND, so the status lookup
        // runs off the caller's thread.
        MediaFlow mediaFlow = FlowDispatch.flowOn(CoroutineDispatchers.BACKGROUND, new FlowFromBlock(loadBlock));
        return new MappedFlow(mediaFlow, 6);
    }
}
