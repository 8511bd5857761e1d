package app.core;

import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.SystemClock;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One current-location request on the device: a last fix no older than the request's max age is
 * taken at once; else the provider (GPS for high accuracy or when the network one is off) is asked
 * for a fresh fix, until the token cancels it.
 */
public class LocationUpdateTask {
    public final LocationRequestBuilder request;
    public final CurrentLocationClient client;
    public final LocationCancelToken token;

    public LocationUpdateTask(LocationRequestBuilder request, CurrentLocationClient client, LocationCancelToken token) {
        this.request = request;
        this.client = client;
        this.token = token;
    }

    public void run(CurrentLocationClient client, TaskCompletionSource source) {
        LocationManager manager = client.locationManager;
        String provider = request.request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                || !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (SystemClock.elapsedRealtimeNanos() - last.getElapsedRealtimeNanos()) / 1000000L <= request.maxUpdateAge) {
                source.trySetResult(last);
                return;
            }
            CancellationSignal signal = new CancellationSignal();
            token.onCancel(signal::cancel);
            manager.getCurrentLocation(provider, signal, DirectExecutor.INSTANCE, source::trySetResult);
        } catch (SecurityException e) {
            source.trySetException(e);
        }
    }
}
