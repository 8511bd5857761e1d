package X;

/**
 * Asks the tab to open a screen that belongs to no single tool.
 */
public final class OpenScreenAction extends BizTabAction {
    public final Integer screen;

    public OpenScreenAction(Integer screen) {
        this.screen = screen;
    }
}
