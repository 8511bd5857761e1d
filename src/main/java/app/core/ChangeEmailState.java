package app.core;

/**
 * The user asks to change the account's e-mail.
 */
public class ChangeEmailState extends AccountSettingsViewState {
    public final String email;

    public ChangeEmailState(String email) {
        this.email = email;
    }
}
