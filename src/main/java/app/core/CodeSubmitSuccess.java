package app.core;

/** The code screen's state after onboarding was finished with the right code. */
public final class CodeSubmitSuccess {
    public static final CodeSubmitSuccess INSTANCE = new CodeSubmitSuccess();

    private CodeSubmitSuccess() {
    }
}
