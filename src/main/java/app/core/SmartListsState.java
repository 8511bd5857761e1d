package app.core;

/**
 * Where the loading of the smart lists stands.
 */
public enum SmartListsState {
    LOADING, DONE
}
