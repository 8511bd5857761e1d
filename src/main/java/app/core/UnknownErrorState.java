package app.core;

/**
 * The code could not be checked.
 */
public final class UnknownErrorState extends CodeInputState {
    public static final UnknownErrorState INSTANCE = new UnknownErrorState();

    private UnknownErrorState() {
    }
}
