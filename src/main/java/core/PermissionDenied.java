package core;

/** The app may not read the device's location. */
public final class PermissionDenied {
    public static final PermissionDenied INSTANCE = new PermissionDenied();

    private PermissionDenied() {
    }
}
