package app.core;

/** An alert's action that failed: the cause, the alert and the action. */
public class FailureWrap {
    public final Exception cause;
    public final Object alertId;
    public final Object action;

    public FailureWrap(Exception cause, Object alertId, Object action) {
        this.cause = cause;
        this.alertId = alertId;
        this.action = action;
    }
}
