/*
 * Saves a suspended recommendation load between steps: invokeSuspend stores the resumed result,
 * sets the top bit of label while keeping its lower bits, and calls the loader again.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.action.NuxRecommendationLoader;

/** The state of {@link NuxRecommendationLoader#loadRecommendation} while a promotion is loaded. */
public final class LoaderContinuation extends ContinuationImplBase {
    public final NuxRecommendationLoader loader;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object result;
    public int label;

    public LoaderContinuation(NuxRecommendationLoader loader, Object completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // This object is the only argument that carries state; the other three are passed as null.
        return loader.loadRecommendation(null, null, this, null);
    }
}
