package app.core;

/** The dispatcher the current-location actions run their work on, as a coroutine scope gives it. */
public interface CoroutineScope extends X.DispatcherContext {
    /** The IO dispatcher: blocking calls (the geocoder) run there. */
    static CoroutineScope io() {
        return kotlinx.coroutines.Dispatchers::getIO;
    }
}
