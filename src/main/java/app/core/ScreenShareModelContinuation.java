/*
 * Carries a suspended ScreenShareViewModel.startScreenShare call with one object slot;
 * invokeSuspend stores the resume value and re-enters startScreenShare with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.calling.screenshare.ScreenShareViewModel;

public final class ScreenShareModelContinuation extends ContinuationBase {
    public Object L$0;
    public int label;
    public Object result;
    public final ScreenShareViewModel model;

    public ScreenShareModelContinuation(ScreenShareViewModel screenShareViewModel, Continuation continuation) {
        super(continuation);
        this.model = screenShareViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the next call as a resumption of this state.
        this.label |= 0x80000000;
        return this.model.startScreenShare(this);
    }
}
