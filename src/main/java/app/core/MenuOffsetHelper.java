package app.core;

/**
 * The style of a message's popup menu.
 */
public final class MenuOffsetHelper {
    private MenuOffsetHelper() {
    }

    public static int get(MenuOwner.MenuSettings settings) {
        return settings.popupStyle;
    }
}
