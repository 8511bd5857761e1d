/*
 * Builds the address form in code: three text fields, then a map view, in one vertical layout. The
 * street and city are prefilled from the "streetLevelAddress" parcel of the "data" bundle, and the
 * map's pin from the "businessMapState" parcel. The activity passes itself to the map view as its
 * pin listener, so errors reported by the map come back through showError.
 */
package com.lanvedor.businessprofileaddress;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.core.ActivityBase2;
import app.core.BusinessMapState;
import app.core.MapPinListener;
import app.core.MapsChecker;
import app.core.StreetAddress;

import com.lanvedor.businessprofileaddress.location.BusinessMapView;
import com.lanvedor.registration.view.FormFieldText;

/**
 * The business address editor with its map: street, city and state, and the map view whose pin
 * opens the location picker (request 1). Started with the "data" bundle of the profile screen.
 */
public class EditBusinessAddressActivity extends ActivityBase2 implements MapPinListener {
    public MapsChecker mapsChecker = new MapsChecker();
    public FormFieldText streetInput;
    public FormFieldText cityInput;
    public FormFieldText stateInput;
    public BusinessMapView mapView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing bundle leaves both parcels null, so the form starts empty and the map has no
        // pin.
        Bundle data = getIntent().getBundleExtra("data");
        StreetAddress address = data == null ? null : data.getParcelable("streetLevelAddress");
        BusinessMapState mapState = data == null ? null : data.getParcelable("businessMapState");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        streetInput = new FormFieldText(this, null);
        cityInput = new FormFieldText(this, null);
        stateInput = new FormFieldText(this, null);
        if (address != null) {
            streetInput.setText(address.street);
            cityInput.setText(address.city);
        }
        content.addView(streetInput);
        content.addView(cityInput);
        content.addView(stateInput);
        mapView = new BusinessMapView(this, this);
        // Both the map state and its pin are checked; without a pin the map keeps its placeholder
        // text.
        if (mapState != null && mapState.pin != null) {
            mapView.setPin(mapState.pin.latitude, mapState.pin.longitude);
        }
        content.addView(mapView);
        setContentView(content);
    }

    @Override
    public void showError(int messageRes) {
        Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show();
    }
}
