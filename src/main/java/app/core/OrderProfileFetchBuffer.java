package app.core;

/**
 * The fetch buffer of an order sync request, which also knows the name of the environment it runs in.
 */
public class OrderProfileFetchBuffer extends ProfileFetchBuffer {
    public final String environmentName;

    public OrderProfileFetchBuffer(Dispatcher dispatcher, Cache cache, Object source, Object config, Object state, Object messageSource, Provider provider, String environmentName, Object profileManager, Provider kindProvider) {
        super(dispatcher, cache, source, config, state, messageSource, provider, profileManager, kindProvider);
        this.environmentName = environmentName;
    }
}
