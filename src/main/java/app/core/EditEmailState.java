package app.core;

/**
 * The user adds the account's e-mail.
 */
public final class EditEmailState extends AccountSettingsViewState {
    public static final EditEmailState INSTANCE = new EditEmailState();

    private EditEmailState() {
    }
}
