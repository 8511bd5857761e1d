package X;

/**
 * Asks the tab to open a web link.
 */
public final class OpenLinkAction extends BizTabAction {
    public final String url;

    public OpenLinkAction(String url) {
        this.url = url;
    }
}
