/*
 * Holds four collaborators, the media player state, app storage, profile config and chat settings,
 * in final fields its constructor sets once.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class SettingsSyncHelper {
    public final MediaPlayerState mediaPlayerState;
    public final AppStorage appStorage;
    public final ProfileConfig profileConfig;
    public final ChatSettings chatSettings;

    public SettingsSyncHelper(MediaPlayerState mediaPlayerState, AppStorage appStorage, ProfileConfig profileConfig, ChatSettings chatSettings) {
        this.mediaPlayerState = mediaPlayerState;
        this.appStorage = appStorage;
        this.profileConfig = profileConfig;
        this.chatSettings = chatSettings;
    }
}
