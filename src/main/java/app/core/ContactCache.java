package app.core;

/**
 * Served by AppComponent.contactCache.
 */
public class ContactCache {
}
