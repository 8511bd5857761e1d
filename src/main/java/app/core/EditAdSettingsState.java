package app.core;

/** The ad's settings (budget, days, audience) are being edited. */
public final class EditAdSettingsState extends EditHubState {
    public static final EditAdSettingsState INSTANCE = new EditAdSettingsState();

    private EditAdSettingsState() {
    }
}
