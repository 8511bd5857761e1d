package app.core;

/**
 * What the user asked for cannot be had on this device.
 */
public final class UnavailableState extends AccountSettingsViewState {
    public static final UnavailableState INSTANCE = new UnavailableState();

    private UnavailableState() {
    }
}
