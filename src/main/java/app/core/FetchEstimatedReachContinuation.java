/*
 * Resumes the suspended estimated-reach call. On resume it stores the result, marks the label and
 * calls getEstimatedReach again with itself, so that the method reads its saved state from this
 * object instead of from the null arguments.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.estimatedReach.CurrentLocationEstimatedReachAction;

/** The state machine of {@link CurrentLocationEstimatedReachAction#getEstimatedReach}. */
public final class FetchEstimatedReachContinuation extends ContinuationImplBase {
    public int label;
    public Object result;
    public final CurrentLocationEstimatedReachAction this$0;

    public FetchEstimatedReachContinuation(CurrentLocationEstimatedReachAction action, Object continuation) {
        super(continuation);
        this.this$0 = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so getEstimatedReach reuses it
        // rather than wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getEstimatedReach(null, null, this);
    }
}
