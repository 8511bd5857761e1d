package app.core;

/**
 * A device linked to the account as an agent: its id, its number (0 is the phone itself) and name.
 */
public class AgentDevice {
    public final String deviceId;
    public final int device;
    public final String name;

    public AgentDevice(String deviceId, int device, String name) {
        this.deviceId = deviceId;
        this.device = device;
        this.name = name;
    }
}
