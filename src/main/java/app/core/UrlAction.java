package app.core;

/** An alert button that opens its link. */
public class UrlAction extends CtaAction {
    public final String url;

    public UrlAction(String componentId, String alertId, String name, String userAction, String url) {
        super(componentId, alertId, name, userAction);
        this.url = url;
    }
}
