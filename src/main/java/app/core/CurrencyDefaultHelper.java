package app.core;

/** Small helpers the app's code calls. */
public final class CurrencyDefaultHelper {
    private CurrencyDefaultHelper() {
    }

    /** The error for an index counter that passed Integer.MAX_VALUE, as Kotlin throws it. */
    public static ArithmeticException overflow() {
        return new ArithmeticException("Index overflow has happened.");
    }
}
