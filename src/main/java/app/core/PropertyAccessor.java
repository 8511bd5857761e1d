package app.core;

/**
 * A reference to a property, read from the object given to get().
 */
public abstract class PropertyAccessor extends CallableBase {
    protected PropertyAccessor(Object receiver) {
        super(receiver);
    }

    public abstract Object get(Object obj);
}
