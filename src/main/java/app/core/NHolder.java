package app.core;

/** Fetches the pending ad's account and keeps the session's settings with it (AdsPublishStep 32, 33). */
public class NHolder {
    public SessionStep source;
    public SettingsHolder holder;

    public NHolder() {
    }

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
