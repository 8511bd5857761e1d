package app.core;

/**
 * Served by AppComponent.fileTransferManager.
 */
public class FileTransferManager {
}
