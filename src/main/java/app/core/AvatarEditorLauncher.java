/*
 * Wraps one avatar editor controller, passed to the constructor and kept in a public final field.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class AvatarEditorLauncher {
    public final AvatarEditorController avatarEditorController;

    public AvatarEditorLauncher(AvatarEditorController avatarEditorController) {
        this.avatarEditorController = avatarEditorController;
    }
}
