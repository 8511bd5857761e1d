package app.core;

/** The placeholder of a list that shows nothing in its place. */
public final class EmptyValue extends java.util.AbstractList<Object> {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
