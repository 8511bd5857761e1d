package app.core;

/**
 * Served to the directory for its side panel.
 */
public class DrawerHelper {
}
