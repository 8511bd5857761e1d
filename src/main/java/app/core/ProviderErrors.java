package app.core;

/**
 * Errors of the singleton provider.
 */
public final class ProviderErrors {
    private ProviderErrors() {
    }

    /** The error for a provider id that no case serves. */
    public static AssertionError unknownProviderId(int id) {
        return FutureFactory.invalidProviderId(id);
    }
}
