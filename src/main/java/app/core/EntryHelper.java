package app.core;

/**
 * Served by AppComponent.getEntryHelper.
 */
public class EntryHelper {
}
