package app.core;

/**
 * Keys that name the app's dialogs, so a shown dialog can be found again.
 */
public class ResourceKeyProvider {
    /** The key of the numbered dialog. */
    public static String of(int id) {
        return "dialog_" + id;
    }
}
