package app.core;

/** The ad-account recovery sheet asks to try the recovery again. */
public final class RetryRecoveryEvent {
    public static final RetryRecoveryEvent INSTANCE = new RetryRecoveryEvent();

    private RetryRecoveryEvent() {
    }
}
