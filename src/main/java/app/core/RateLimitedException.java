package app.core;

/** Too many stickers were asked for in a short time. */
public class RateLimitedException extends RuntimeException {
    public RateLimitedException(String message) {
        super(message);
    }
}
