/*
 * Holds six collaborators, each fixed in a final field at construction. No method here reads them,
 * so the class only carries these references for whoever holds the poller.
 */
package com.lanvedor.registration.accountdefence;

import app.core.BaseViewModel;
import app.core.ProfileConfig;
import app.core.MediaCallback;
import app.core.AppStorage;
import app.core.RegistrationApi;
import app.core.ChatSettings;

/**
 * Used by SwitchingProvider.
 */
public class AccountDefenceFetchDeviceConfirmationPoller {
    public final MediaCallback mediaCallback;
    public final BaseViewModel baseViewModel;
    public final AppStorage appStorage;
    public final ProfileConfig profileConfig;
    public final RegistrationApi registrationApi;
    public final ChatSettings chatSettings;

    /**
     * Stores each argument unchanged in the field of its type; nothing is checked, so a null
     * argument stays null in its field.
     */
    public AccountDefenceFetchDeviceConfirmationPoller(MediaCallback mediaCallback, BaseViewModel baseViewModel, AppStorage appStorage, ProfileConfig profileConfig, RegistrationApi registrationApi, ChatSettings chatSettings) {
        this.mediaCallback = mediaCallback;
        this.baseViewModel = baseViewModel;
        this.appStorage = appStorage;
        this.profileConfig = profileConfig;
        this.registrationApi = registrationApi;
        this.chatSettings = chatSettings;
    }
}
