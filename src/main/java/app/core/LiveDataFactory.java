package app.core;

/** Live data holding a value from the start. */
public final class LiveDataFactory {
    private LiveDataFactory() {
    }

    public static AsyncOperation of(Object value) {
        AsyncOperation operation = new AsyncOperation();
        operation.setValue(value);
        return operation;
    }

    /** A live data without a value yet. */
    public static AdAccount createLiveData() {
        return new AdAccount();
    }

    /** The same as {@link #createLiveData}. */
    public static AdAccount createEmptyLiveData() {
        return new AdAccount();
    }

    /** An empty live data. */
    public static LiveDataHolder create() {
        return new LiveDataHolder();
    }
}
