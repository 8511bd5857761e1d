package app.core;

/** A server reply that lacks what the reader needs. */
public class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
