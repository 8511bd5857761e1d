package com.lanvedor.jid;

/** The address of one device of a user: the user part and the device number, 0 for the primary device. */
public class DeviceJid {
    public final String user;
    public final int device;

    public DeviceJid(String user, int device) {
        this.user = user;
        this.device = device;
    }

    public int getDevice() {
        return device;
    }

    @Override
    public String toString() {
        return user + ":" + device;
    }
}
