package app.core;

/** A LiveData that holds the current state of a screen or load. */
public class StateHolder<T> extends AsyncOperation<T> implements MutableState, core.ReadOnlyState {
    public StateHolder() {
        super();
    }

    public StateHolder(T value) {
        super(value);
    }

    /** Sets the state at once on the main thread; from any other thread posts it. */
    public void setState(T value) {
        update(value);
    }

    /** Sets the state, as a state flow's emit does; it never suspends. */
    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        update((T) value);
        return kotlin.Unit.INSTANCE;
    }
}
