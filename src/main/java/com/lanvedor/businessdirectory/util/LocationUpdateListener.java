/*
 * Holds five collaborators, location, navigation, storage, ad locale and chat settings, as public
 * final fields set once by the constructor.
 */
package com.lanvedor.businessdirectory.util;

import app.core.LocationProvider;
import app.core.ActivityNavigator;
import app.core.AppStorage;
import app.core.AdsLocale;
import app.core.ChatSettings;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class LocationUpdateListener {
    public final LocationProvider locationProvider;
    public final ActivityNavigator activityNavigator;
    public final AppStorage appStorage;
    public final AdsLocale adsLocale;
    public final ChatSettings chatSettings;

    /**
     * Each argument is stored as given, with no null checks, so a null argument stays a null
     * field.
     */
    public LocationUpdateListener(LocationProvider locationProvider, ActivityNavigator activityNavigator, AppStorage appStorage, AdsLocale adsLocale, ChatSettings chatSettings) {
        this.locationProvider = locationProvider;
        this.activityNavigator = activityNavigator;
        this.appStorage = appStorage;
        this.adsLocale = adsLocale;
        this.chatSettings = chatSettings;
    }
}
