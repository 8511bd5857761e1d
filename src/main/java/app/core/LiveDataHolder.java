package app.core;

/** A LiveData that holds the latest response of an operation; it starts empty. */
public class LiveDataHolder<T> extends MutableLiveDataValue<T> {
    public LiveDataHolder() {
        super();
    }

    public LiveDataHolder(T value) {
        super(value);
    }
}
