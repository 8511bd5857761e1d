package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the messaging server's linked-devices service, which this machine cannot reach: it
 * keeps each account's linked agent devices (device number and name, by device id) in a properties
 * file in the data folder; a device links itself with "add", the app lists them and renames one.
 */
public final class AgentDeviceServer implements ServerPart {
    public final File store;

    public AgentDeviceServer(File dataDir) {
        this.store = new File(dataDir, "agent_device_server.properties");
    }

    /** Answers a devices iq (action get, add or rename); null for any other iq. */
    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        synchronized (PropertiesFile.lockOf(store)) {
            return answer(account, iq);
        }
    }

    /** Answers the iq under the lock of its state file. */
    private ProtocolNode answer(String account, ProtocolNode iq) {
        ProtocolNode request = iq.getChild("devices");
        if (request == null) {
            return null;
        }
        String id = iq.getAttribute("id");
        String action = request.getAttribute("action");
        String deviceId = request.getAttribute("device_id");
        String name = request.getAttribute("name");
        Properties devices = load();
        String key = account + "/" + deviceId;
        try {
            if ("add".equals(action) || "rename".equals(action)) {
                if (deviceId == null || name == null || name.trim().isEmpty()) {
                    return LinkServer.error(id, 400, "bad-request");
                }
                String current = devices.getProperty(key);
                if ("rename".equals(action)) {
                    if (current == null) {
                        return LinkServer.error(id, 404, "item-not-found");
                    }
                    devices.setProperty(key, current.substring(0, current.indexOf('|') + 1) + name.trim());
                } else {
                    devices.setProperty(key, request.getAttribute("device") + "|" + name.trim());
                }
                save(devices);
            } else if (!"get".equals(action)) {
                return LinkServer.error(id, 400, "bad-request");
            }
        } catch (IOException e) {
            return LinkServer.error(id, 500, "internal-server-error");
        }
        List<ProtocolNode> items = new ArrayList<>();
        for (String entry : devices.stringPropertyNames()) {
            if (entry.startsWith(account + "/")) {
                String value = devices.getProperty(entry);
                items.add(new ProtocolNode("device", null, new NodeAttribute[]{
                        new NodeAttribute("device_id", entry.substring(account.length() + 1)),
                        new NodeAttribute("device", value.substring(0, value.indexOf('|'))),
                        new NodeAttribute("name", value.substring(value.indexOf('|') + 1))}));
            }
        }
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)},
                new ProtocolNode[]{ProtocolNode.create("devices", null, items.toArray(new ProtocolNode[0]))});
    }

    private Properties load() {
        return PropertiesFile.load(store);
    }

    private void save(Properties devices) throws IOException {
        PropertiesFile.save(store, devices, null);
    }
}
