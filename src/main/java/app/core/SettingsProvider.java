package app.core;

/** The ad's settings the reach estimate is made for: the session's. */
public class SettingsProvider {
    public final AdsSession session;

    public SettingsProvider(AdsSession session) {
        this.session = session;
    }
}
