package app.core;

/** The placeholder of a list that shows nothing in its place. */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
