package com.lanvedor.adscreation.lwi.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.core.AdsLogger;
import app.core.LocationSuggestion;

/**
 * The state of the map location picker: the custom location the ad targets, the picker's mode
 * (3 keeps the current location) and its flag (1 once the choice is confirmed).
 */
public class AdLocationPickerWithMapsViewModel extends androidx.lifecycle.ViewModel {
    public final MutableLiveData<Integer> flag = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> mode = new MutableLiveData<>(0);
    public final MutableLiveData<LocationSuggestion> location = new MutableLiveData<>();
    /** The device's current location when it is the one targeted; null otherwise. */
    public LocationSuggestion current;
    /** The picker's store, as the map item's fallback reads it: this view model, with its logger. */
    public final AdLocationPickerWithMapsViewModel store = this;
    public final AdsLogger logger = new AdsLogger();

    /** Records a user action of the picker. */
    public void logEvent(int event) {
        logger.logAction(event, "map_location_picker");
    }

    public void select(int mode) {
        this.mode.setValue(mode);
    }

    /** The confirmed place becomes the ad's custom location. */
    public void setLocation(LocationSuggestion location) {
        this.location.setValue(location);
    }
}
