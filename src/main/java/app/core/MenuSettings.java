package app.core;

/**
 * Served by AppComponent.menuSettings.
 */
public class MenuSettings {
}
