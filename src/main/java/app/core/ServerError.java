package app.core;

/** A request the ads server answered with an error. */
public class ServerError extends Exception {
    public ServerError(String message) {
        super(message);
    }
}
