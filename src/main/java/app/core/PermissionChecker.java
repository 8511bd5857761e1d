package app.core;

/**
 * Checks the runtime permissions of the app.
 */
public interface PermissionChecker {
    /** 0 when the permission is granted, any other value when it is denied. */
    int check(String permission);
}
