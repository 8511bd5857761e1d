/*
 * Pairs a SwitchingProvider with an int id; the shown code only stores both.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class DelegatingFactory {
    public final SwitchingProvider switchingProvider;
    public final int id;

    public DelegatingFactory(SwitchingProvider switchingProvider, int id) {
        this.switchingProvider = switchingProvider;
        this.id = id;
    }
}
