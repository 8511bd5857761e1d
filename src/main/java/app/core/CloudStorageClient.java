package app.core;

/**
 * Served by AppComponent.cloudStorageClient.
 */
public class CloudStorageClient {
}
