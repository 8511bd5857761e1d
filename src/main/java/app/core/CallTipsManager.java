/*
 * Keeps the menu settings it is given in one final field.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class CallTipsManager {
    public final MenuSettings menuSettings;

    public CallTipsManager(MenuSettings menuSettings) {
        this.menuSettings = menuSettings;
    }
}
