package app.core;

/** The ad-account recovery sheet with nothing running and nothing to show. */
public final class RecoveryIdle {
    public static final RecoveryIdle INSTANCE = new RecoveryIdle();

    private RecoveryIdle() {
    }
}
