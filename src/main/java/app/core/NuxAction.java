package app.core;

/** What the ads education asks its screen to do next: run its step through the runner. */
public class NuxAction {
    public final BizActionRunner runner;
    public final AdCreationState state;

    public NuxAction(BizActionRunner runner, AdCreationState state) {
        this.runner = runner;
        this.state = state;
    }
}
