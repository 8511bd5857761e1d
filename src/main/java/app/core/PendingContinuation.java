package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A cancellable continuation that a suspending caller waits on until a callback resumes it once:
 * kotlinx's CancellableContinuationImpl in cancellable mode.
 */
public class PendingContinuation extends CancellableContinuationImpl<Object> {
    /** Reads the state of a pending continuation: IncompleteState until it is resumed or cancelled. */
    public static final StateReader STATE_UPDATER = new StateReader();

    private static final int MODE_CANCELLABLE = 1;

    public PendingContinuation(Continuation delegate) {
        super(delegate, MODE_CANCELLABLE);
    }

    /** Reads a continuation's current state. */
    public static final class StateReader {
        private StateReader() {
        }

        public Object get(Object continuation) {
            Object state = ((CancellableContinuationImpl<?>) continuation).getState$kotlinx_coroutines_core();
            return state instanceof kotlinx.coroutines.NotCompleted ? IncompleteState.INSTANCE : state;
        }
    }
}
