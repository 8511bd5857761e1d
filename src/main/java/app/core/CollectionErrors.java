package app.core;

/** The failures of counting collections. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
