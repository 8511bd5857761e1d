/*
 * Holds the avatar sticker generator given at construction and adds no methods of its own.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class AvatarStickerProvider {
    public final AvatarStickerGenerator avatarStickerGenerator;

    public AvatarStickerProvider(AvatarStickerGenerator avatarStickerGenerator) {
        this.avatarStickerGenerator = avatarStickerGenerator;
    }
}
