package com.lanvedor.businessprofileaddress.location;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ActionClickListener;
import app.core.ActivityBase2;

import com.lanvedor.w4y.R;

/**
 * The location picker of the business address: the pin starts at the coordinates it is given
 * (ARG_LATITUDE, ARG_LONGITUDE, with ARG_FULL_ADDRESS), "my location" moves it to the device's
 * location, and Done returns it under the same extras.
 */
public abstract class BusinessLocationPicker extends ActivityBase2 {
    public Double pinLatitude;
    public Double pinLongitude;
    public boolean showingMyLocation;
    public TextView pinText;

    /** The ActionClickListener kind of the "my location" button. */
    public abstract int myLocationKind();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getIntent().hasExtra("ARG_LATITUDE")) {
            pinLatitude = getIntent().getDoubleExtra("ARG_LATITUDE", 0);
            pinLongitude = getIntent().getDoubleExtra("ARG_LONGITUDE", 0);
        }
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        pinText = new TextView(this);
        content.addView(pinText);
        Button myLocation = new Button(this);
        myLocation.setId(R.id.business_location_my_location);
        myLocation.setText(R.string.business_location_my_location);
        content.addView(myLocation);
        Button done = new Button(this);
        done.setId(R.id.business_location_done);
        done.setText(R.string.business_location_done);
        content.addView(done);
        setContentView(content);
        ActionClickListener.attachTo(myLocation, this, myLocationKind());
        done.setOnClickListener(view -> {
            if (pinLatitude != null) {
                setResult(RESULT_OK, new Intent().putExtra("ARG_LATITUDE", pinLatitude.doubleValue()).putExtra("ARG_LONGITUDE", pinLongitude.doubleValue()));
            }
            finish();
        });
        showPin();
    }

    public void showPin() {
        pinText.setText(pinLatitude == null ? getString(R.string.business_address_map) : pinLatitude + ", " + pinLongitude);
    }
}
