package app.core;

/** A LiveData that holds the current state of a screen or load. */
public class StateHolder<T> extends MutableLiveDataValue<T> {
    public StateHolder() {
        super();
    }

    public StateHolder(T value) {
        super(value);
    }

    /** Sets the state at once on the main thread; from any other thread posts it. */
    public void A0C(T value) {
        update(value);
    }
}
