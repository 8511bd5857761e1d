/*
 * Keeps a ProfileConfig and MenuSettings in public final fields set once by the constructor,
 * adding no logic of its own.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class ChatThumbnailPolicy {
    public final ProfileConfig profileConfig;
    public final MenuSettings menuSettings;

    public ChatThumbnailPolicy(ProfileConfig profileConfig, MenuSettings menuSettings) {
        this.profileConfig = profileConfig;
        this.menuSettings = menuSettings;
    }
}
