package app.core;

/** The audience list's choice: the saved audience chosen (its details), null for the ad's own. */
public class AudienceSettingsConfig {
    public final ResultHolder selection = new ResultHolder();
}
