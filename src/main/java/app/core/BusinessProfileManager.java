package app.core;

/**
 * Served by AppComponent.businessProfileManager.
 */
public class BusinessProfileManager {
}
