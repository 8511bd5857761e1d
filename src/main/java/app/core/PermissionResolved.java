package app.core;

/** The page permission or consent the edit needed is given. */
public final class PermissionResolved extends EditHubState {
    public static final PermissionResolved INSTANCE = new PermissionResolved();

    private PermissionResolved() {
    }
}
