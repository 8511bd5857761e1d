package app.core;

/** The code screen's state after the ads server took the right code. */
public final class CodeSubmitSuccessAlt {
    public static final CodeSubmitSuccessAlt INSTANCE = new CodeSubmitSuccessAlt();

    private CodeSubmitSuccessAlt() {
    }
}
