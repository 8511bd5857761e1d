package app.core;

/** Fetches the pending ad's account and keeps the session's settings with it (AdsPublishStep 32, 33). */
public class NHolder {
    public final SessionStep source;
    public final SettingsHolder holder;

    public NHolder(SessionStep source, SettingsHolder holder) {
        this.source = source;
        this.holder = holder;
    }

    /** Where the session's settings are kept. */
    public static class SettingsHolder {
        public final AdSession session;

        public SettingsHolder(AdSession session) {
            this.session = session;
        }

        public void update(AdAccountInfo settings) {
            session.setSettings(settings);
        }
    }
}
