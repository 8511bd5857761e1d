package app.core;

import android.content.Intent;
import android.location.Address;

import com.lanvedor.businessprofileaddress.SetBusinessAddressActivity;

import java.util.List;

/**
 * Takes the geocoded typed address (kind 0): the first match's coordinates go with the prepared
 * picker intent, which is then started (request 1000); without a match the picker starts without
 * coordinates.
 */
public class GeocodeCallback {
    public final Intent pickerIntent;
    public final int kind;
    public final SetBusinessAddressActivity activity;

    public GeocodeCallback(Intent pickerIntent, int kind, SetBusinessAddressActivity activity) {
        this.pickerIntent = pickerIntent;
        this.kind = kind;
        this.activity = activity;
    }

    public void onResult(List<Address> addresses) {
        activity.geocodeTask = null;
        if (addresses != null && !addresses.isEmpty()) {
            pickerIntent.putExtra("ARG_LATITUDE", addresses.get(0).getLatitude());
            pickerIntent.putExtra("ARG_LONGITUDE", addresses.get(0).getLongitude());
            pickerIntent.putExtra("ARG_FULL_ADDRESS", activity.addressInput.getText());
        }
        activity.startActivityForResult(pickerIntent, 1000);
    }
}
