package app.core;

/** The code screen's state after too many tries (error code 34). */
public final class CodeRateLimited {
    public static final CodeRateLimited INSTANCE = new CodeRateLimited();

    private CodeRateLimited() {
    }
}
