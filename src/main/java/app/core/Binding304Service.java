/*
 * Groups a KeyValueStore, ConnectivityState, ServerProps, BusinessStore and ProfileStore into
 * public final fields; with no methods, callers use these fields directly, and none can be
 * reassigned after construction.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding304Service {
    public final KeyValueStore keyValueStore;
    public final ConnectivityState connectivityState;
    public final ServerProps serverProps;
    public final BusinessStore businessStore;
    public final ProfileStore profileStore;

    public Binding304Service(KeyValueStore keyValueStore, ConnectivityState connectivityState, ServerProps serverProps, BusinessStore businessStore, ProfileStore profileStore) {
        this.keyValueStore = keyValueStore;
        this.connectivityState = connectivityState;
        this.serverProps = serverProps;
        this.businessStore = businessStore;
        this.profileStore = profileStore;
    }
}
