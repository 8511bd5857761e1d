package app.core;

/**
 * Served by AppComponent.groupParticipantStore.
 */
public class GroupParticipantStore {
}
