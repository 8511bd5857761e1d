package app.core;

/**
 * The configuration of the business-profile banner: the settings the server sent for it.
 */
public class BannerConfig {
    public final BannerSettings settings = new BannerSettings();
}
