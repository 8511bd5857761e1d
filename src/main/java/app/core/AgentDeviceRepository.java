package app.core;

/**
 * The linked agent devices as the device screens reach them: the app's device repository.
 */
public class AgentDeviceRepository extends DeviceRepository {
    public AgentDeviceRepository(Database database, SubscriptionManager subscriptionManager, PreferenceStore preferences, BusinessAddressStore connection,
            ListenerRegistry listenerRegistry, ConnectionRegistry connectionRegistry) {
        super(database, subscriptionManager, preferences, connection, listenerRegistry, connectionRegistry);
    }
}
