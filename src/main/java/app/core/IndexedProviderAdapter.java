/*
 * Holds a SwitchingProvider together with an int id, storing both exactly as given.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class IndexedProviderAdapter {
    public final SwitchingProvider switchingProvider;
    public final int id;

    public IndexedProviderAdapter(SwitchingProvider switchingProvider, int id) {
        this.switchingProvider = switchingProvider;
        this.id = id;
    }
}
