package app.core;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * A result that is set once and handed to the listeners added before or after it is set.
 */
public class StringLoader2 extends AbstractFuture<Object> {
    /** Completes with the value; later calls are ignored. */
    public boolean setResult(Object value) {
        return set(value);
    }

    /** Completes with the failure; later calls are ignored. */
    public boolean setFailure(Throwable failure) {
        return setException(failure);
    }

    /** Runs the listener on the completing thread once the result is set (at once if it is). */
    public void addListener(Runnable listener) {
        addListener(listener, MoreExecutors.directExecutor());
    }
}
