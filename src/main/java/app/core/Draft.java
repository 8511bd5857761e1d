package app.core;

/** A LiveData that holds a draft value being edited; it may start empty. */
public class Draft<T> extends MutableLiveDataValue<T> {
    public Draft() {
        super();
    }

    public Draft(T value) {
        super(value);
    }

    /** The value held now, null while none has been set. */
    public T getCurrentValue() {
        return getValue();
    }
}
