package app.core;

/**
 * Served by AppComponent.localeManager.
 */
public class LocaleManager {
}
