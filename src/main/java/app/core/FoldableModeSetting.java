/*
 * Pairs the menu settings with a provider, both fixed when the object is made.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class FoldableModeSetting {
    public final MenuSettings menuSettings;
    public final Provider provider;

    public FoldableModeSetting(MenuSettings menuSettings, Provider provider) {
        this.menuSettings = menuSettings;
        this.provider = provider;
    }
}
