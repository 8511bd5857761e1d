package app.core;

/** A successful {@link AdResult} (status 1) carrying the step's value. */
public class ProfileEvent extends AdResult {
    public ProfileEvent(Object value) {
        super(1, value);
    }

    public static AdResult of(Object value) {
        return new ProfileEvent(value);
    }

    /** The result that takes the user to the destination. */
    public static AdResult navigate(Object destination) {
        return new ProfileEvent(destination);
    }

    /** The value of a success. */
    public static Object valueOf(AdResult result) {
        return ((ProfileEvent) result).value;
    }

    /** A success whose value is kept in the session's cache first. */
    public static AdResult ofCached(SessionCache cache, Object value) {
        cache.put(value);
        return new ProfileEvent(value);
    }

    /** A success of the step with the value. */
    public static AdResult success(Object step, Object value) {
        return new ProfileEvent(value);
    }

    /** The value of a success, as {@link #valueOf}. */
    public static Object unwrap(AdResult result) {
        return ((ProfileEvent) result).value;
    }

    /** A success carrying the ad's settings. */
    public static AdResult fromAccountInfo(AdAccountInfo settings) {
        return new ProfileEvent(settings);
    }
}
