package app.core;

/** Switches of the status list's look: whether the account's row shows the new add button. */
public final class StatusUiFlags {
    public static boolean newAddButton;

    private StatusUiFlags() {
    }
}
