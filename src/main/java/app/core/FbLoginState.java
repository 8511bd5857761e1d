package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class FbLoginState {
    /** Whether the page login's app is on this device, so that the login can be handed to it. */
    public boolean canOpenApp;

    /** The state now. */
    public FbLoginState getCurrent() {
        return this;
    }
}
