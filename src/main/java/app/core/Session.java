package app.core;

/** The map session: the range it shows, if one was set, and the range it starts from. */
public class Session {
    /** The range set for the session, or null when none was set. */
    public Range range;
    private final Range defaultRange;

    public Session(Range defaultRange) {
        this.defaultRange = defaultRange;
    }

    /** The range the session uses when none was set. */
    public Range defaultRange() {
        return defaultRange;
    }
}
