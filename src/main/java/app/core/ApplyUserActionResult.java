package app.core;

/** The server's answer to an alert action: its code and optional message. */
public class ApplyUserActionResult {
    public final int code;
    public final String message;

    public ApplyUserActionResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
