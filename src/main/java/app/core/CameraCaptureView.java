/*
 * Keeps a reference to the AppComponent2 given at construction, never reassigned.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class CameraCaptureView {
    public final AppComponent2 appComponent2;

    public CameraCaptureView(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
