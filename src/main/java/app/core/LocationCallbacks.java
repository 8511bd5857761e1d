package app.core;

/** The current-location loader's cancel source; its token cancels the pending requests. */
public class LocationCallbacks extends CancellationSource {
    public final LocationCancelToken token = holder.handle;
}
