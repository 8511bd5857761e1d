package app.core;

/**
 * Served by AppComponent.cameraPermissionChecker.
 */
public class CameraPermissionChecker {
}
