package app.core;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The device's location client: it runs a location call on the device's LocationManager and
 * hands its outcome back as a Task.
 */
public class CurrentLocationClient {
    public final Context context;
    public final LocationManager locationManager;

    public CurrentLocationClient(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Runs the call (its method key names it in the logs); the task completes with its outcome. */
    public Task runApiCall(ApiCallBuilder call, int kind) {
        TaskCompletionSource source = new TaskCompletionSource();
        call.call.run(this, source);
        return source.getTask();
    }
}
