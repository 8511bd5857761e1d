/*
 * Keeps the media player state, settings holder and menu controller that its constructor is given,
 * in final fields, and does nothing with them itself.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class PlaybackController {
    public final MediaPlayerState mediaPlayerState;
    public final SettingsHolder settingsHolder;
    public final MenuController menuController;

    public PlaybackController(MediaPlayerState mediaPlayerState, SettingsHolder settingsHolder, MenuController menuController) {
        this.mediaPlayerState = mediaPlayerState;
        this.settingsHolder = settingsHolder;
        this.menuController = menuController;
    }
}
