/*
 * Holds one avatar repository, fixed at construction and read through a public final field.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class AvatarProfileHelper {
    public final AvatarRepository avatarRepository;

    public AvatarProfileHelper(AvatarRepository avatarRepository) {
        this.avatarRepository = avatarRepository;
    }
}
