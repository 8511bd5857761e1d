/*
 * Keeps the avatar preferences it is given at construction in a final field.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class AvatarPoseStore {
    public final AvatarPreferences avatarPreferences;

    public AvatarPoseStore(AvatarPreferences avatarPreferences) {
        this.avatarPreferences = avatarPreferences;
    }
}
