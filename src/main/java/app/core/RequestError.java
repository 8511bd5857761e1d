package app.core;

/** An error a request ends with: the server's error code and a text that says what went wrong. */
public class RequestError extends Exception {
    public final int code;

    public RequestError(int code, String message) {
        super(message);
        this.code = code;
    }
}
