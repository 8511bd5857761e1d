package app.core;

/**
 * Served by AppComponent.uploadTokenStore.
 */
public class UploadTokenStore {
}
