package app.core;

/** A step of the ads flow run for the session; its live data gets the step's result. */
public interface SessionStep {
    AsyncOperation run(AdSession session);

    /** The same as {@link #run}, as a step that starts something. */
    default AsyncOperation start(AdSession session) {
        return run(session);
    }

    /** The same as {@link #run}, as a step that loads something. */
    default AsyncOperation load(AdSession session) {
        return run(session);
    }
}
