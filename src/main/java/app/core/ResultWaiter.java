package app.core;

import kotlin.coroutines.Continuation;

/**
 * A pending continuation that a request callback resumes as a Consumer: with the value, or with a
 * failure.
 */
public class ResultWaiter extends PendingContinuation implements Consumer {
    public ResultWaiter(Continuation delegate) {
        super(delegate);
    }

    /** The result when it is there, or the suspended marker while the caller must wait. */
    public Object await() {
        return getResult();
    }
}
