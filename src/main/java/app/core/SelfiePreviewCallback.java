package app.core;

/** The selfie camera's preview while it is attached to the screen. */
public class SelfiePreviewCallback {
    public boolean attached = true;

    /** Stops the preview, as the picture is about to be taken. */
    public void detach() {
        attached = false;
    }
}
