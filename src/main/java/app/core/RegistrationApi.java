package app.core;

/**
 * Served by AppComponent.registrationApi.
 */
public class RegistrationApi {
}
