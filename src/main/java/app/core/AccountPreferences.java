package app.core;

/**
 * Served by AppComponent.accountPreferences.
 */
public class AccountPreferences {
}
