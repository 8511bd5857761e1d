package app.core;

/**
 * Served by AppComponent.registrationStateStore.
 */
public class RegistrationStateStore {
}
