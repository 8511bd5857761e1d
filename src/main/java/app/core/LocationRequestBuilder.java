package app.core;

import com.google.android.gms.location.LocationRequest;

/** A location request as the client sends it: the request, whether it is on, and the oldest fix it takes. */
public class LocationRequestBuilder {
    public final LocationRequest request;
    public boolean enabled;
    /** The age in milliseconds of the oldest fix taken as current. */
    public long maxUpdateAge = Long.MAX_VALUE;

    public LocationRequestBuilder(LocationRequest request) {
        this.request = request;
    }

    public static LocationRequestBuilder of(LocationRequest request) {
        return new LocationRequestBuilder(request);
    }
}
