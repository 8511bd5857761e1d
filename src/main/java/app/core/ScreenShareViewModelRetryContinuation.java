/*
 * Carries a suspended ScreenShareViewModel.retryScreenShare call with two object slots;
 * invokeSuspend stores the resume value and re-enters retryScreenShare with itself as the second
 * argument.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.calling.screenshare.ScreenShareViewModel;

public final class ScreenShareViewModelRetryContinuation extends ContinuationBase {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final ScreenShareViewModel model;

    public ScreenShareViewModelRetryContinuation(ScreenShareViewModel screenShareViewModel, Continuation continuation) {
        super(continuation);
        this.model = screenShareViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the next call as a resumption of this state.
        this.label |= 0x80000000;
        return this.model.retryScreenShare(null, this);
    }
}
