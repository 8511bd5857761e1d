package app.core;

/**
 * Served to the profile screen with the account's profile helpers.
 */
public class ProfileManager {
}
