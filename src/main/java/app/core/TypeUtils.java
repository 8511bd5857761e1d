package app.core;

/** The type an operation's chain of steps starts from. */
public final class TypeUtils {
    private static final ClassType EMPTY = new ClassType(Void.class);

    private TypeUtils() {
    }

    /** The empty type, {@code Void}: what a message factory receives at the start of the chain. */
    public static ClassType emptyType() {
        return EMPTY;
    }
}
