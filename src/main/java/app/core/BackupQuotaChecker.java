package app.core;

/**
 * Served by AppComponent.backupQuotaChecker.
 */
public class BackupQuotaChecker {
}
