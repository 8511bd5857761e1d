package app.core;

/**
 * The error behind a validation entry: the boosted component's error code and the logged code.
 */
public class ValidationIssue {
    public final String errorCode;
    public final int code;

    public ValidationIssue(String errorCode, int code) {
        this.errorCode = errorCode;
        this.code = code;
    }
}
