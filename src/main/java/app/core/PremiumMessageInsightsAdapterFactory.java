package app.core;

/**
 * Holds the components from which the insights screen builds its list adapter.
 */
public class PremiumMessageInsightsAdapterFactory {
    public final ComponentProvider componentProvider;

    public PremiumMessageInsightsAdapterFactory(ComponentProvider componentProvider) {
        this.componentProvider = componentProvider;
    }
}
