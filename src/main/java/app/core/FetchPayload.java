package app.core;

/** The server's answer to an alert's action: its code and message. */
public class FetchPayload {
    public final int code;
    public final String message;

    public FetchPayload(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
