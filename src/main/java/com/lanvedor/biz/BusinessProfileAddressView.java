package com.lanvedor.biz;

import android.content.Context;
import android.util.AttributeSet;

import app.core.BusinessAddressStore;

import com.lanvedor.registration.view.FormFieldText;

/**
 * The profile form's address with its map pin: the formatted address and the pin's coordinates.
 */
public class BusinessProfileAddressView extends FormFieldText {
    public double latitude;
    public double longitude;

    public BusinessProfileAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAddress(BusinessAddressStore store, double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        setText(address);
    }
}
