package app.core;

/** Makes a location task that the token cancels. */
public class LocationTaskSource {
    public final LocationTask task = new LocationTask();

    public LocationTaskSource(LocationCancelToken token) {
        token.onCancel(task::cancel);
    }
}
