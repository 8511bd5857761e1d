/*
 * Holds four collaborators, the media player state, connection manager, app storage and server
 * time provider, in final fields its constructor sets once.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class ServerSyncNotifier {
    public final MediaPlayerState mediaPlayerState;
    public final ConnectionManager connectionManager;
    public final AppStorage appStorage;
    public final ServerTimeProvider serverTimeProvider;

    public ServerSyncNotifier(MediaPlayerState mediaPlayerState, ConnectionManager connectionManager, AppStorage appStorage, ServerTimeProvider serverTimeProvider) {
        this.mediaPlayerState = mediaPlayerState;
        this.connectionManager = connectionManager;
        this.appStorage = appStorage;
        this.serverTimeProvider = serverTimeProvider;
    }
}
