package app.core;

/**
 * Whether a menu is that of pinned messages.
 */
public final class PinHelper {
    private PinHelper() {
    }

    public static boolean isPinned(MenuOwner.MenuSettings settings) {
        return settings.pinned;
    }
}
