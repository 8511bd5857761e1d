/*
 * Gathers six collaborators into final fields set once by its constructor, among them a connection
 * manager, a request id generator, a pose store and a server time provider. It has no methods.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class AvatarRepository {
    public final ConnectionManager connectionManager;
    public final AvatarRequestIdGenerator avatarRequestIdGenerator;
    public final AvatarPoseStore avatarPoseStore;
    public final ServerTimeProvider serverTimeProvider;
    public final AvatarConfig avatarConfig;
    /**
     * Typed as Object, so the constructor accepts a value of any type and code reading it must
     * cast it to use it.
     */
    public final Object value;

    public AvatarRepository(ConnectionManager connectionManager, AvatarRequestIdGenerator avatarRequestIdGenerator, AvatarPoseStore avatarPoseStore, ServerTimeProvider serverTimeProvider, AvatarConfig avatarConfig, Object value) {
        this.connectionManager = connectionManager;
        this.avatarRequestIdGenerator = avatarRequestIdGenerator;
        this.avatarPoseStore = avatarPoseStore;
        this.serverTimeProvider = serverTimeProvider;
        this.avatarConfig = avatarConfig;
        this.value = value;
    }
}
