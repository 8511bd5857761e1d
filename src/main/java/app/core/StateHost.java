package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes each state on to a downstream collector and remembers the last state delivered.
 * {@link #processState} is a suspend function: while the downstream collector suspends, its frame
 * is a {@link StateContinuation}, which re-enters it with the collector's answer.
 */
public class StateHost implements FlowCollector<Object> {
    public final FlowCollector<Object> downstream;
    public Object lastState;

    public StateHost(FlowCollector<Object> downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object state, Continuation<? super kotlin.Unit> completion) {
        return processState(state, completion);
    }

    /**
     * Hands the state to the downstream collector and, once it has taken it, records it as the
     * last state. Returns Unit, or the suspended marker while the collector suspends.
     */
    public Object processState(Object state, Continuation completion) {
        StateContinuation frame;
        if (completion instanceof StateContinuation
                && (((StateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (StateContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StateContinuation(this, ContinuationAdapter.wrap(completion));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.L$0 = state;
                frame.label = 1;
                if (downstream.emit(state, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                state = frame.L$0;
                break;
            default:
                throw ArrayListFactory.resumeBeforeInvoke();
        }
        lastState = state;
        return kotlin.Unit.INSTANCE;
    }
}
