package X;

/**
 * Asks the tab to open one business tool on one of its screens.
 */
public final class OpenToolWithScreenAction extends BizTabAction {
    public final Integer toolId;
    public final Integer screen;

    public OpenToolWithScreenAction(Integer toolId, Integer screen) {
        this.toolId = toolId;
        this.screen = screen;
    }
}
