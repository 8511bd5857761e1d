package app.core;

/** An alert's action on a running ad: the ad, the alert and the action. */
public class BoostAction extends OhHolder {
    public final Object boostId;
    public final Object alertId;
    public final Object action;

    public BoostAction(Object boostId, Object alertId, Object action) {
        super(alertId, boostId, action);
        this.boostId = boostId;
        this.alertId = alertId;
        this.action = action;
    }
}
