package com.lanvedor.businessprofileaddress.location;

import app.core.LocationHelper;
import app.core.MapHelper;

/**
 * Picks the business's location on the Google map: the "my location" button asks for the
 * location permission, then centres the map on the device's location.
 */
public class BusinessLocationPickerWithGoogleMaps extends BusinessLocationPicker {
    public Object permissionsHelper;
    public MapHelper mapHelper = new MapHelper(this);
    public LocationHelper locationHelper = new LocationHelper(this, mapHelper);

    @Override
    public int myLocationKind() {
        return 15;
    }
}
