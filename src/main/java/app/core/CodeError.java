package app.core;

/** The code screen's state for any other failure of the check. */
public final class CodeError {
    public static final CodeError INSTANCE = new CodeError();

    private CodeError() {
    }
}
