package app.core;

/**
 * Served by AppComponent.groupAdminCache.
 */
public class GroupAdminCache {
}
