/*
 * Looks up the address with the geocoder on a background thread and hands the matches to the
 * callback on the main thread, where onPostExecute runs.
 */
package app.core;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Geocodes a typed address with Android's Geocoder off the main thread and hands the matches to
 * its callback.
 */
public class AddressGeocodeTask extends AsyncTask<Void, Void, List<Address>> {
    public final Geocoder geocoder;
    public final GeocodeCallback callback;
    public final String address;

    public AddressGeocodeTask(Geocoder geocoder, GeocodeCallback callback, String address) {
        this.geocoder = geocoder;
        this.callback = callback;
        this.address = address;
    }

    @Override
    protected List<Address> doInBackground(Void... params) {
        try {
            // The 1 asks for at most a single match.
            return geocoder.getFromLocationName(address, 1);
        } catch (IOException e) {
            // An I/O failure becomes an empty list, so the callback cannot tell it from finding no
            // match.
            return Collections.emptyList();
        }
    }

    @Override
    protected void onPostExecute(List<Address> addresses) {
        callback.onResult(addresses);
    }
}
