package app.core;

/**
 * Applies synced changes of the video call setting to the app's state.
 */
public class VideoCallSettingHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final CallSettings callSettings;

    public VideoCallSettingHandler(AppStorage appStorage, CallSettings callSettings) {
        this.appStorage = appStorage;
        this.callSettings = callSettings;
    }
}
