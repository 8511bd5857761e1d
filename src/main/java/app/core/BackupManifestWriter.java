package app.core;

/**
 * Served by AppComponent.backupManifestWriter.
 */
public class BackupManifestWriter {
}
