package app.core;

/**
 * An item the avatar profile-photo screen hands to its click handlers, such as a background colour.
 */
public interface AvatarEvent {
}
