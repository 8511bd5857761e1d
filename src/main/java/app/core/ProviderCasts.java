package app.core;

/**
 * The values of the singleton graph's providers, cast to their bound types.
 */
public final class ProviderCasts {
    private ProviderCasts() {
    }

    public static AppStorage appStorage(Provider provider) {
        return (AppStorage) provider.get();
    }

    public static MeManager meManager(Provider provider) {
        return (MeManager) provider.get();
    }

    public static MenuSettings menuSettings(Provider provider) {
        return (MenuSettings) provider.get();
    }
}
