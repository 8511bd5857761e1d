/*
 * Bundles an avatar renderer and an avatar config, fixed at construction; it has no methods, so
 * callers read the public fields directly.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class AvatarEditorController {
    public final AvatarRenderer avatarRenderer;
    public final AvatarConfig avatarConfig;

    public AvatarEditorController(AvatarRenderer avatarRenderer, AvatarConfig avatarConfig) {
        this.avatarRenderer = avatarRenderer;
        this.avatarConfig = avatarConfig;
    }
}
