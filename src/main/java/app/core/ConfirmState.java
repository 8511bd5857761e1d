package app.core;

/**
 * The change needs the user's confirmation.
 */
public final class ConfirmState extends AccountSettingsViewState {
    public static final ConfirmState INSTANCE = new ConfirmState();

    private ConfirmState() {
    }
}
