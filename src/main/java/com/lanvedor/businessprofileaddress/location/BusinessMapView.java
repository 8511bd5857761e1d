package com.lanvedor.businessprofileaddress.location;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ActionClickListener;
import app.core.MapPinListener;
import app.core.NetworkStateManager;

import com.google.android.gms.maps.model.LatLng;
import com.lanvedor.w4y.R;

/**
 * The map of a business's address: its pin, shown as coordinates, and whether the profile shows
 * the map preview. A click on the map opens the location picker through the pin listener; the
 * preview toggle flips the preview.
 */
public class BusinessMapView extends LinearLayout {
    public LatLng pinCoordinates;
    public boolean mapPreview;
    public MapPinListener pinListener;
    public NetworkStateManager connectivity;
    public final TextView pinText;
    public final TextView previewToggle;

    public BusinessMapView(Context context, MapPinListener pinListener) {
        super(context);
        setOrientation(VERTICAL);
        this.pinListener = pinListener;
        this.connectivity = new NetworkStateManager(context);
        pinText = new TextView(context);
        pinText.setText(R.string.business_address_map);
        addView(pinText);
        previewToggle = new TextView(context);
        addView(previewToggle);
        ActionClickListener.attachTo(pinText, this, 17);
        ActionClickListener.attachTo(previewToggle, this, 16);
        setMapPreviewToggle(false);
    }

    public void setPin(double latitude, double longitude) {
        pinCoordinates = new LatLng(latitude, longitude);
        pinText.setText(latitude + ", " + longitude);
    }

    public void setMapPreviewToggle(boolean preview) {
        mapPreview = preview;
        previewToggle.setText(preview ? R.string.business_map_preview_on : R.string.business_map_preview_off);
    }
}
