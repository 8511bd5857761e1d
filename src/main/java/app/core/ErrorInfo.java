package app.core;

/**
 * An error the server answered a request with: its code.
 */
public class ErrorInfo {
    public final int code;

    public ErrorInfo(int code) {
        this.code = code;
    }
}
