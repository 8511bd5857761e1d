/*
 * Stores the given SwitchingProvider in a final field and has no behavior.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class ProviderBackedLoader {
    public final SwitchingProvider switchingProvider;

    public ProviderBackedLoader(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
