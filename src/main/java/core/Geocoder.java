package core;

import android.content.Context;

import app.core.CoroutineScope;
import app.core.CurrentAddressLoader;

/** The geocoder the current-location settings name their point with. */
public class Geocoder extends CurrentAddressLoader {
    public Geocoder(Context context, android.location.Geocoder client, CoroutineScope dispatcher) {
        super(context, client, dispatcher);
    }
}
