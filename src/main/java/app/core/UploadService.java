package app.core;

/**
 * Served by AppComponent.uploadServiceProvider.
 */
public class UploadService {
}
