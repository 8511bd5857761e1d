/*
 * Holds the SwitchingProvider passed to its constructor and does nothing else.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class ProviderBackedListener {
    public final SwitchingProvider switchingProvider;

    public ProviderBackedListener(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
