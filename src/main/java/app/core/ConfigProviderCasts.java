package app.core;

/**
 * The value of a profile-config provider, cast to its bound type.
 */
public final class ConfigProviderCasts {
    private ConfigProviderCasts() {
    }

    public static ProfileConfig profileConfig(Provider provider) {
        return (ProfileConfig) provider.get();
    }
}
