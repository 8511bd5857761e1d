package app.core;

/**
 * What a permission request explains and asks for: the media read permissions.
 */
public final class PermissionRationale {
    public final String[] permissions;

    public PermissionRationale(String[] permissions) {
        this.permissions = permissions;
    }

    public static PermissionRationale create() {
        return new PermissionRationale(MediaPermissions.names());
    }
}
