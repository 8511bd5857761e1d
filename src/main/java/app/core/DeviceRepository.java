/*
 * Mirrors the server's linked-device list into the local devices table. Each server call goes
 * through request, which sends a set iq carrying a devices node. After a reply, sync and rename
 * write through Database.db, then tell every registered observer. The device lookup reads back
 * through DeviceQuery without contacting the server.
 */
package app.core;

import android.content.ContentValues;

import java.util.HashSet;
import java.util.Set;

/**
 * The account's linked agent devices: kept in the app's database in step with the messaging
 * server, which also stores their names.
 */
public class DeviceRepository {
    public final Database database;
    public final SubscriptionManager subscriptionManager;
    public final PreferenceStore preferences;
    public final BusinessAddressStore connection;
    /** The device observers, told after each change. */
    public final ListenerRegistry listenerRegistry;
    public final ConnectionRegistry connectionRegistry;

    public DeviceRepository(Database database, SubscriptionManager subscriptionManager, PreferenceStore preferences, BusinessAddressStore connection,
            ListenerRegistry listenerRegistry, ConnectionRegistry connectionRegistry) {
        this.database = database;
        this.subscriptionManager = subscriptionManager;
        this.preferences = preferences;
        this.connection = connection;
        this.listenerRegistry = listenerRegistry;
        this.connectionRegistry = connectionRegistry;
    }

    /**
     * Wraps the attributes in a devices node inside an iq with a fresh id from the connection.
     * Returns null when the exchange gives no reply, and otherwise the reply's devices child.
     */
    private ProtocolNode request(NodeAttribute... attributes) {
        ProtocolNode iq = ProtocolNode.wrap(new ProtocolNode("devices", null, attributes), "iq",
                new NodeAttribute[]{new NodeAttribute("id", connection.nextId()), new NodeAttribute("type", "set")});
        ProtocolNode reply = connection.exchange(iq);
        return reply == null ? null : reply.getChild("devices");
    }

    /**
     * Takes the server's device list into the database: devices no longer listed are marked
     * deleted and their sessions end. False when the server could not be asked.
     */
    public boolean sync() {
        ProtocolNode devices = request(new NodeAttribute("action", "get"));
        if (devices == null) {
            return false;
        }
        // Required because database.db stays null until opened, and the writes below use it
        // directly.
        database.ensureOpen();
        Set<String> listed = new HashSet<>();
        for (ProtocolNode device : devices.getChildren("device")) {
            ContentValues row = new ContentValues();
            row.put("device_id", device.getAttribute("device_id"));
            // A missing or non-numeric device attribute throws here, leaving earlier rows written
            // and no observer told.
            row.put("device", Integer.parseInt(device.getAttribute("device")));
            row.put("name", device.getAttribute("name"));
            row.put("is_deleted", 0);
            row.put("last_modified_time", System.currentTimeMillis());
            // Replace on the device_id key overwrites the whole row, so a device marked deleted
            // that the server lists again comes back with is_deleted 0.
            database.db.insertWithOnConflict("devices", null, row, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE);
            listed.add(device.getAttribute("device_id"));
        }
        // Only live rows are checked. For example, if the server lists A and the table holds live
        // A and B, then B gets is_deleted 1 and its session ends; rows are never removed.
        for (AgentDevice device : database.deviceQuery.query(database.getSelection(), "is_deleted = 0", "device ASC", null)) {
            if (!listed.contains(device.deviceId)) {
                ContentValues deleted = new ContentValues();
                deleted.put("is_deleted", 1);
                database.db.update("devices", deleted, "device_id = ?", new String[]{device.deviceId});
                connectionRegistry.notifySessionEnded(device.deviceId);
            }
        }
        notifyChanged();
        return true;
    }

    /** Renames the device on the server, then in the database. False when the server refused. */
    public boolean rename(String deviceId, String name) {
        // Only a non-null reply matters here; its content is not read.
        ProtocolNode devices = request(new NodeAttribute("action", "rename"), new NodeAttribute("device_id", deviceId), new NodeAttribute("name", name));
        if (devices == null) {
            return false;
        }
        database.ensureOpen();
        ContentValues row = new ContentValues();
        row.put("name", name);
        row.put("last_modified_time", System.currentTimeMillis());
        // An unknown id updates no row, yet observers are still told and true is returned.
        database.db.update("devices", row, "device_id = ?", new String[]{deviceId});
        notifyChanged();
        return true;
    }

    /** The stored device with the id, or null. */
    public AgentDevice device(String deviceId) {
        // Returns the first match, so at most one row since device_id is the key. There is no
        // is_deleted filter, so a deleted device is returned too.
        for (AgentDevice device : database.deviceQuery.query(database.getSelection(), "device_id = ?", "device ASC", new String[]{deviceId})) {
            return device;
        }
        return null;
    }

    /**
     * Each listener is cast to DeviceObserver, so a listener of another type throws a
     * ClassCastException.
     */
    private void notifyChanged() {
        for (Object observer : listenerRegistry.listeners) {
            ((DeviceObserver) observer).onDevicesChanged();
        }
    }
}
