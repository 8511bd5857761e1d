package app.core;

/**
 * The profile state of a chat: whether its profile is active.
 */
public class ProfileState {
    public boolean active;
}
