package app.core;

/**
 * Makes view models with arguments the screen supplies, from its component.
 */
public class AssistedViewModelFactory {
    public final AdsComponent component;

    public AssistedViewModelFactory(AdsComponent component) {
        this.component = component;
    }
}
