/*
 * Pairs the app storage with the menu settings as final fields, fixed once the constructor has
 * run.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class PaymentPreferences {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public PaymentPreferences(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
