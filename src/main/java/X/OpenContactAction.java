package X;

/**
 * Asks the tab to open a contact, with where the request came from.
 */
public final class OpenContactAction extends BizTabAction {
    public final String target;
    public final int origin;

    public OpenContactAction(String target, int origin) {
        this.target = target;
        this.origin = origin;
    }
}
