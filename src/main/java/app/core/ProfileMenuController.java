package app.core;

/**
 * Served to the profile screen for its options menu.
 */
public class ProfileMenuController {
}
