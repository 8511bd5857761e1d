package X;

/**
 * Asks the tab to open one business tool.
 */
public final class OpenToolAction extends BizTabAction {
    public final Integer toolId;

    public OpenToolAction(Integer toolId) {
        this.toolId = toolId;
    }
}
