package app.core;

/**
 * Collects one sync request of profiles and hands it to the dispatcher of the sync context when started.
 */
public class ProfileFetchBuffer {
    public final Dispatcher dispatcher;
    public final Cache cache;
    public final Object source;
    public final Object config;
    public final Object state;
    public final Object messageSource;
    public final Provider provider;
    public final Object profileManager;
    public final Provider kindProvider;

    public ProfileFetchBuffer(Dispatcher dispatcher, Cache cache, Object source, Object config, Object state, Object messageSource, Provider provider, Object profileManager, Provider kindProvider) {
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.source = source;
        this.config = config;
        this.state = state;
        this.messageSource = messageSource;
        this.provider = provider;
        this.profileManager = profileManager;
        this.kindProvider = kindProvider;
    }

    /** Starts the sync of the request by dispatching it. */
    public void start(ProfileSyncRequest request) {
        dispatcher.dispatch(request);
    }
}
