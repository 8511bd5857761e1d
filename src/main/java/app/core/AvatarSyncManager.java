/*
 * Collects the application, an avatar asset cache, an avatar downloader and chat settings into
 * final fields set by its constructor.
 */
package app.core;

import android.app.Application;

/**
 * Used by SwitchingProvider.
 */
public class AvatarSyncManager {
    /**
     * An Android Application object, so this reference lives as long as the process rather than a
     * single screen.
     */
    public final Application application;
    public final AvatarAssetCache avatarAssetCache;
    public final AvatarDownloader avatarDownloader;
    public final ChatSettings chatSettings;

    public AvatarSyncManager(Application application, AvatarAssetCache avatarAssetCache, AvatarDownloader avatarDownloader, ChatSettings chatSettings) {
        this.application = application;
        this.avatarAssetCache = avatarAssetCache;
        this.avatarDownloader = avatarDownloader;
        this.chatSettings = chatSettings;
    }
}
