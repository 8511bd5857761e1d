package app.core;

import android.database.Cursor;

import com.google.common.collect.ImmutableList;

/**
 * Reads the linked devices from the devices table.
 */
public class DeviceQuery {
    /** The devices that match the condition, in the order given; the arguments fill its '?'s. */
    public ImmutableList<AgentDevice> query(Selection selection, String where, String orderBy, String[] args) {
        ImmutableList.Builder<AgentDevice> devices = ImmutableList.builder();
        try (Cursor cursor = selection.db.rawQuery("SELECT device_id, device, name FROM devices WHERE " + where + " ORDER BY " + orderBy, args)) {
            while (cursor.moveToNext()) {
                devices.add(new AgentDevice(cursor.getString(0), cursor.getInt(1), cursor.getString(2)));
            }
        }
        return devices.build();
    }
}
