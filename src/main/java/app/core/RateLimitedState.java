package app.core;

/**
 * Too many codes were tried; the server refuses more for now.
 */
public final class RateLimitedState extends CodeInputState {
    public static final RateLimitedState INSTANCE = new RateLimitedState();

    private RateLimitedState() {
    }
}
