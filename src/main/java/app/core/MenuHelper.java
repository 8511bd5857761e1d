package app.core;

/** Builds the media gallery's menus. */
public class MenuHelper {
}
