package app.core;

/**
 * Receives the result or the error of an operation. A plain instance hands each result to its
 * delegate function, when it has one; subclasses that dispatch the result themselves override
 * {@link #accept} or {@link #onResult}.
 */
public class ResultCallback {
    public final int kind;
    public final kotlin.jvm.functions.Function1<Object, ?> delegate;

    public ResultCallback() {
        this(0);
    }

    public ResultCallback(int kind) {
        this.kind = kind;
        this.delegate = null;
    }

    public ResultCallback(kotlin.jvm.functions.Function1<Object, ?> delegate) {
        this.kind = 0;
        this.delegate = delegate;
    }

    /** Takes a delivered value; the same as {@link #onResult}. */
    public void accept(Object data) {
        onResult(data);
    }

    /** Hands the result to the delegate, when there is one. */
    public void onResult(Object result) {
        if (delegate != null) {
            delegate.invoke(result);
        }
    }

    /** Takes the error that ended the operation; a plain callback has nothing to do with it. */
    public void onError(Object error) {
    }
}
