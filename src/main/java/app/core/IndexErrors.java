package app.core;

/** Errors about list indices. */
public final class IndexErrors {
    private IndexErrors() {
    }

    /** The error for an index that passed Integer.MAX_VALUE, for the caller to throw. */
    public static ArithmeticException indexOverflow() {
        return new ArithmeticException("Index overflow has happened.");
    }
}
