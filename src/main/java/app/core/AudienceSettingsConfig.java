package app.core;

/** The audience list's choice. */
public class AudienceSettingsConfig {
    public final Selection selection = new Selection();

    /**
     * The audience chosen: 0 the ad's own, 1 a saved audience (whose id is the session's
     * audienceId); null while the list has made no choice, which counts as the ad's own.
     */
    public static class Selection {
        public Integer value;

        public int getValue() {
            return value == null ? 0 : value;
        }
    }
}
