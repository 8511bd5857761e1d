/*
 * Holds the eight collaborators it is built with in public final fields and has no behaviour of
 * its own. Its users read the fields directly.
 */
package app.core;

import com.lanvedor.registration.accountdefence.AccountDefenceFetchDeviceConfirmationPoller;

/**
 * Used by SwitchingProvider.
 */
public class AccountDefenceManager {
    public final MediaCallback mediaCallback;
    public final BaseViewModel baseViewModel;
    public final AppStorage appStorage;
    public final ProfileConfig profileConfig;
    public final RegistrationApi registrationApi;
    public final AccountDefenceFetchDeviceConfirmationPoller accountDefenceFetchDeviceConfirmationPoller;
    public final AccountDefenceStateStore accountDefenceStateStore;
    public final ChatSettings chatSettings;

    /**
     * Assigns each argument to its same-named field in parameter order. No argument is checked for
     * null, so a null is stored as given and only fails when a user of that field dereferences it.
     */
    public AccountDefenceManager(MediaCallback mediaCallback, BaseViewModel baseViewModel, AppStorage appStorage, ProfileConfig profileConfig, RegistrationApi registrationApi, AccountDefenceFetchDeviceConfirmationPoller accountDefenceFetchDeviceConfirmationPoller, AccountDefenceStateStore accountDefenceStateStore, ChatSettings chatSettings) {
        this.mediaCallback = mediaCallback;
        this.baseViewModel = baseViewModel;
        this.appStorage = appStorage;
        this.profileConfig = profileConfig;
        this.registrationApi = registrationApi;
        this.accountDefenceFetchDeviceConfirmationPoller = accountDefenceFetchDeviceConfirmationPoller;
        this.accountDefenceStateStore = accountDefenceStateStore;
        this.chatSettings = chatSettings;
    }
}
