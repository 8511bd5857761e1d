package app.core;

/**
 * The server config's props of linked devices.
 */
public final class DeviceDefaults {
    /** How many devices a premium account may link. */
    public static final int AGENT_DEVICE_LIMIT = 2161;

    private DeviceDefaults() {
    }
}
