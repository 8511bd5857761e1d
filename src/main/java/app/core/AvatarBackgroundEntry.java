package app.core;

/**
 * An entry of the avatar profile-photo screen's pose list, drawn on the chosen background.
 */
public interface AvatarBackgroundEntry {
}
