/*
 * Edits the business address as text plus an optional map pin. onCreate prefills the text and pin
 * from the "address" extra, builds the form, and hands the map row to ActionClickListener with
 * kind 13. The picker's answer to request 1000 overwrites latitude and longitude and redraws the
 * row. Save passes fields() to ProfileSaver, which saves them and finishes. latitude and longitude
 * are the state shared between the prefill, the picker result and fields().
 */
package com.lanvedor.businessprofileaddress;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.core.ActionClickListener;
import app.core.ActivityBase2;
import app.core.AddressGeocodeTask;
import app.core.MapsChecker;
import app.core.ProfileSaver;
import app.core.StreetAddress;

import com.lanvedor.registration.view.FormFieldText;
import com.lanvedor.w4y.R;

/**
 * The business address editor: the typed address and the map pin picked for it. The map row
 * opens a location picker (request 1000), which returns the pin's coordinates.
 */
public class SetBusinessAddressActivity extends ActivityBase2 {
    public MapsChecker mapsChecker = new MapsChecker();
    /**
     * Boxed so that a missing pin (null) is told apart from real zero coordinates.
     */
    public Double latitude;
    public Double longitude;
    public FormFieldText addressInput;
    public FormFieldText mapRow;
    public AddressGeocodeTask geocodeTask;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.business_address_title);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        addressInput = new FormFieldText(this, null);
        mapRow = new FormFieldText(this, null);
        mapRow.setId(R.id.business_address_map);
        mapRow.setHintText(R.string.business_address_map);
        StreetAddress address = getIntent().getParcelableExtra("address");
        if (address != null) {
            addressInput.setText(address.street);
            // Coordinates are taken only when the address has a location; for 12.5 and -3.25 the
            // row reads "12.5, -3.25".
            if (address.location != null) {
                latitude = address.location.latitude;
                longitude = address.location.longitude;
                mapRow.setText(latitude + ", " + longitude);
            }
        }
        content.addView(addressInput);
        content.addView(mapRow);
        android.widget.Button save = new android.widget.Button(this);
        save.setId(R.id.business_address_save);
        save.setText(R.string.profile_edit_save);
        // fields() is evaluated at click time, so the latest text and pin are saved.
        save.setOnClickListener(view -> ProfileSaver.of(this).saveAndFinish(this, fields()));
        content.addView(save);
        setContentView(content);
        ActionClickListener.attachTo(mapRow, this, 13);
    }

    /** The profile fields of the address: the text and, once picked, the pin. */
    public java.util.Map<String, String> fields() {
        // A LinkedHashMap keeps the keys in the order address, latitude, longitude.
        java.util.Map<String, String> fields = new java.util.LinkedHashMap<>();
        fields.put("address", addressInput.getText().trim());
        // Coordinates are sent only when both are known; otherwise only the trimmed address is
        // saved.
        if (latitude != null && longitude != null) {
            fields.put("latitude", String.valueOf(latitude));
            fields.put("longitude", String.valueOf(longitude));
        }
        return fields;
    }

    public void showErrorToast(int messageRes) {
        Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other requests and results without data are ignored.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            // A missing extra reads as 0, and the new pin replaces any earlier one.
            latitude = data.getDoubleExtra("ARG_LATITUDE", 0);
            longitude = data.getDoubleExtra("ARG_LONGITUDE", 0);
            mapRow.setText(latitude + ", " + longitude);
        }
    }
}
