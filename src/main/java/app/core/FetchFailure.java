package app.core;

/** An alert's action that failed: the cause, the alert and the action. */
public class FetchFailure {
    public final Exception error;
    public final Object alert;
    public final Object action;

    public FetchFailure(Exception error, Object alert, Object action) {
        this.error = error;
        this.alert = alert;
        this.action = action;
    }
}
