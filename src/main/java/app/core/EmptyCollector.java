package app.core;

/** The array factory of a combined flow that has none: the combined values are handed on in the flow's own array. */
public final class EmptyCollector implements ArrayFactory {
    public static final EmptyCollector INSTANCE = new EmptyCollector();

    private EmptyCollector() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
