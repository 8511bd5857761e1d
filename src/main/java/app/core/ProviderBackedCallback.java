/*
 * Only keeps the SwitchingProvider it was built with in a final field.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class ProviderBackedCallback {
    public final SwitchingProvider switchingProvider;

    public ProviderBackedCallback(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
