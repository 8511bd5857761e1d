package app.core;

/** An alert button that sends its user action to the server. */
public class ApiCallAction extends CtaAction {
    public ApiCallAction(String componentId, String alertId, String name, String userAction) {
        super(componentId, alertId, name, userAction);
    }
}
