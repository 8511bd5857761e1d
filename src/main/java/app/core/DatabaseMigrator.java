package app.core;

/**
 * Served by AppComponent.databaseMigrator.
 */
public class DatabaseMigrator {
}
