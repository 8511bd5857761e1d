package X;

/**
 * Asks the tab to start ad creation from a link.
 */
public final class CreateAdFromLinkAction extends BizTabAction {
    public final String link;

    public CreateAdFromLinkAction(String link) {
        this.link = link;
    }
}
