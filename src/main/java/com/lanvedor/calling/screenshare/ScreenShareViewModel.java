package com.lanvedor.calling.screenshare;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.ArrayListFactory;
import app.core.CallRepository;
import app.core.ContinuationAdapter;
import app.core.ResultUtils;
import app.core.ScreenShareModelContinuation;
import app.core.ScreenShareViewModelRetryContinuation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Sharing the screen in the call that is on: the call engine sends the screen as the account's
 * video. Without a call the share fails, and a retry starts it again once there is one.
 */
public class ScreenShareViewModel extends ViewModel {
    public static final int IDLE = 0;
    public static final int SHARING = 1;
    public static final int FAILED = 2;

    public final MutableLiveData<Integer> state = new MutableLiveData<>(IDLE);
    public CallRepository repository;

    public Object startScreenShare(Continuation continuation) {
        ScreenShareModelContinuation frame;
        if (continuation instanceof ScreenShareModelContinuation && (((ScreenShareModelContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ScreenShareModelContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ScreenShareModelContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        if (frame.label != 0) {
            throw ArrayListFactory.illegalState();
        }
        ResultUtils.throwOnFailure(frame.result);
        frame.L$0 = repository;
        state.setValue(((CallRepository) frame.L$0).engine.shareScreen(true) ? SHARING : FAILED);
        return Unit.INSTANCE;
    }

    /** Starts the share again after it failed; any other state is left as it is. */
    public Object retryScreenShare(Object unused, Continuation continuation) {
        ScreenShareViewModelRetryContinuation frame;
        if (continuation instanceof ScreenShareViewModelRetryContinuation && (((ScreenShareViewModelRetryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ScreenShareViewModelRetryContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ScreenShareViewModelRetryContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        if (frame.label != 0) {
            throw ArrayListFactory.illegalState();
        }
        ResultUtils.throwOnFailure(frame.result);
        frame.L$0 = state.getValue();
        frame.L$1 = repository;
        if ((Integer) frame.L$0 == FAILED) {
            return startScreenShare(continuation);
        }
        return Unit.INSTANCE;
    }
}
