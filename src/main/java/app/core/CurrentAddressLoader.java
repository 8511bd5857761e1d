package app.core;

import android.content.Context;

/**
 * Names a point by its address: the device's geocoder, run on the IO dispatcher, once the app may
 * read the device's location.
 */
public class CurrentAddressLoader {
    public final Context context;
    public final android.location.Geocoder geocoder;
    public final CoroutineScope ioDispatcher;

    public CurrentAddressLoader(Context context, android.location.Geocoder geocoder, CoroutineScope ioDispatcher) {
        this.context = context;
        this.geocoder = geocoder;
        this.ioDispatcher = ioDispatcher;
    }

    /** The address of the point, once the geocoder named it (null without the permission or an address). */
    public LiveValue addressLiveData(double latitude, double longitude) {
        LiveValue address = new LiveValue();
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.loader.CurrentAddressLoader$addressLiveData$1$1(address, this, null, latitude, longitude));
        return address;
    }
}
