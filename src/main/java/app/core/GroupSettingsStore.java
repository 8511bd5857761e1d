package app.core;

/**
 * Served by AppComponent.groupSettingsStore.
 */
public class GroupSettingsStore {
}
