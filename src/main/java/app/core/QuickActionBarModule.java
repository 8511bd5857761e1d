package app.core;

/**
 * The quick-action bar's bindings: the store of its preferences.
 */
public class QuickActionBarModule {
    public final Provider storeProvider;

    public QuickActionBarModule(PreferencesStore store) {
        this.storeProvider = () -> store;
    }
}
