package app.core;

/** The platforms an ad may be published on. */
public final class PlatformConfig {
    public final boolean facebook;
    public final boolean instagram;

    public PlatformConfig(boolean facebook, boolean instagram) {
        this.facebook = facebook;
        this.instagram = instagram;
    }
}
