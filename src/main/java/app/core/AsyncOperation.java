package app.core;

/** A LiveData that carries the state or result of an asynchronous operation. */
public class AsyncOperation<T> extends MutableLiveDataValue<T> {
    public AsyncOperation() {
        super();
    }

    public AsyncOperation(T value) {
        super(value);
    }

    /** The latest result, null while the operation has delivered none. */
    public T getResult() {
        return getValue();
    }

    /** Sets the state at once on the main thread; from any other thread posts it. */
    public void updateState(T value) {
        update(value);
    }

    /** Sets the value at once on the main thread; from any other thread posts it. */
    public void post(T value) {
        update(value);
    }

    /** Hands the result to the callback when it comes. */
    public void subscribe(ResultCallback callback) {
        observeForever(callback::accept);
    }
}
