package app.core;

/** An action on the ad failed; the error action says what the screen does about it. */
public class ActionErrorEvent extends AdDetailsResult {
    public final ErrorAction errorAction;

    public ActionErrorEvent(ErrorAction errorAction) {
        this.errorAction = errorAction;
    }
}
