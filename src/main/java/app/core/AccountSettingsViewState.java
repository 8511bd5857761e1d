package app.core;

/**
 * A state of the marketing account's settings screen.
 */
public abstract class AccountSettingsViewState extends ScreenState {
    /** The account settings screen keeps no hub state of its own. */
    protected AccountSettingsViewState() {
        super(0);
    }
}
