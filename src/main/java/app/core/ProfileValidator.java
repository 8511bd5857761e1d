package app.core;

/**
 * Served by AppComponent.profileValidator.
 */
public class ProfileValidator {
}
