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

    /**
     * Starts the sync of the request by dispatching it, then asks the server for the profiles of
     * its whole batch in one request, keeps each answered item in the cache and tells the
     * request's listener; when the server cannot be asked, the cache keeps what it had.
     */
    public void start(ProfileSyncRequest request) {
        dispatcher.dispatch(request);
        java.util.List<ProtocolNode> items = ((BusinessProfileManager) profileManager).sync(request.kind, request.jids);
        if (items == null) {
            if (request.listener != null) {
                request.listener.onError(request);
            }
            return;
        }
        for (ProtocolNode item : items) {
            cache.putProfile(request.kind, item.getAttribute("jid"), item);
        }
        if (request.listener != null) {
            request.listener.onResult(items);
        }
    }
}
