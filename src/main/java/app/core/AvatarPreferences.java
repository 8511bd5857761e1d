/*
 * Pairs menu settings with a background executor, both fixed at construction; the class only
 * stores them and adds no behaviour.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class AvatarPreferences {
    public final MenuSettings menuSettings;
    public final BackgroundExecutor backgroundExecutor;

    public AvatarPreferences(MenuSettings menuSettings, BackgroundExecutor backgroundExecutor) {
        this.menuSettings = menuSettings;
        this.backgroundExecutor = backgroundExecutor;
    }
}
