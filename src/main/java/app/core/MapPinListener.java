package app.core;

/**
 * The screen that a business map's pin reports to.
 */
public interface MapPinListener {
    void showError(int messageRes);
}
