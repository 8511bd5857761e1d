package app.core;

/** The code screen's state for a code the ads server refused as wrong or expired (error code 33). */
public final class CodeNetworkError {
    public static final CodeNetworkError INSTANCE = new CodeNetworkError();

    private CodeNetworkError() {
    }
}
