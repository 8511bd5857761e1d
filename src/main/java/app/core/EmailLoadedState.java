package app.core;

/**
 * The account's e-mail loaded (null or blank while none is set).
 */
public class EmailLoadedState extends AccountSettingsViewState {
    public final String email;

    public EmailLoadedState(String email) {
        this.email = email;
    }
}
