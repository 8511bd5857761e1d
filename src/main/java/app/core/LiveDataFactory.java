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
}
