package app.core;

/** The sticker making service could not be reached. */
public class OfflineException extends RuntimeException {
    public OfflineException(String message) {
        super(message);
    }
}
