/*
 * Holds the me provider and menu settings given at construction; both fields are final and never
 * reassigned.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class CameraPreferences {
    public final MeProvider meProvider;
    public final MenuSettings menuSettings;

    public CameraPreferences(MeProvider meProvider, MenuSettings menuSettings) {
        this.meProvider = meProvider;
        this.menuSettings = menuSettings;
    }
}
