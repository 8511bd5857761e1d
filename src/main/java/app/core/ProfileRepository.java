package app.core;

/**
 * Served by AppComponent.profileRepository.
 */
public class ProfileRepository {
}
