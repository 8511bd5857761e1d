package app.core;

/** What integration kinds 5 to 9 and 13 and most system actions complete with (as a future of it). */
public class ConfigProvider {
    public final LinkDisplayConfig config = new LinkDisplayConfig();
    /** How the app shows links. */
    public LinkDisplayConfig getConfig() {
        return config;
    }
}
