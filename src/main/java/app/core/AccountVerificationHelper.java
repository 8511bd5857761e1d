/*
 * Bundles six dependencies, from a media callback to chat settings, as final fields that the
 * constructor sets once. The class has no methods, so users read the fields directly.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class AccountVerificationHelper {
    public final MediaCallback mediaCallback;
    public final AppStorage appStorage;
    public final RegistrationStateStore registrationStateStore;
    public final ProfileConfig profileConfig;
    public final RegistrationApi registrationApi;
    public final ChatSettings chatSettings;

    /**
     * Stores each argument as given, without null checks, so a null passed here stays null in its
     * field.
     */
    public AccountVerificationHelper(MediaCallback mediaCallback, AppStorage appStorage, RegistrationStateStore registrationStateStore, ProfileConfig profileConfig, RegistrationApi registrationApi, ChatSettings chatSettings) {
        this.mediaCallback = mediaCallback;
        this.appStorage = appStorage;
        this.registrationStateStore = registrationStateStore;
        this.profileConfig = profileConfig;
        this.registrationApi = registrationApi;
        this.chatSettings = chatSettings;
    }
}
