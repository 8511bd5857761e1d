package app.core;

/** A button of a running ad's alert: the ad and alert it acts on, its name and the user action it sends. */
public class CtaAction {
    public final String componentId, alertId, name, userAction;

    public CtaAction(String componentId, String alertId, String name, String userAction) {
        this.componentId = componentId;
        this.alertId = alertId;
        this.name = name;
        this.userAction = userAction;
    }
}
