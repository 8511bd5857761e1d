package app.core;

/**
 * The code is wrong or expired.
 */
public final class NonceInvalidState extends CodeInputState {
    public static final NonceInvalidState INSTANCE = new NonceInvalidState();

    private NonceInvalidState() {
    }
}
