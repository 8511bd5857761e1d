package app.core;

/** The state of the user's avatar. */
public class AvatarState {
}
