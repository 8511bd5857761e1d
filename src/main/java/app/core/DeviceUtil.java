package app.core;

/** Helpers about the devices of an account. */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** True for device number 0, the account's primary device. */
    public static boolean isPrimary(int device) {
        return device == 0;
    }
}
