package app.core;

/**
 * A new code is being sent.
 */
public final class ResetCodeState extends CodeInputState {
    public static final ResetCodeState INSTANCE = new ResetCodeState();

    private ResetCodeState() {
    }
}
