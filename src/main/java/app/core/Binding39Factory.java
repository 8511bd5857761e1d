package app.core;

/**
 * The factory AppComponent2 serves for binding 39; it keeps the provider that made it, through
 * which the purchase controller of binding 38 reaches its component.
 */
public class Binding39Factory {
    public final AppComponent2 switchingProvider;

    public Binding39Factory(AppComponent2 switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
