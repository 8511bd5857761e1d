package app.core;

/**
 * The context of one ad creation flow, shared by the steps of the flow's screen: the step the
 * user is on, the flow's session and the logger of what its steps show and do.
 */
public class AdsContext {
    public int stepId;
    public final AdSession adSession;
    public final AdsStepLogger eventLogger = new AdsStepLogger();

    public AdsContext() {
        this(new AdSession());
    }

    public AdsContext(AdSession adSession) {
        this.adSession = adSession;
    }

    /** Logs the action on the current step. */
    public void logAction(int action) {
        eventLogger.logAction(action, stepId);
    }

    /** The same as {@link #logAction}. */
    public void log(int action) {
        logAction(action);
    }

    /** The flow's id in the logs, and the failures reported. */
    public int contextId;
    public final java.util.List<AdsEvent> reported = new java.util.ArrayList<>();

    /** The same as {@link #logAction}. */
    public void logEvent(int action) {
        logAction(action);
    }

    /** Reports a failure that the screen handled. */
    public void report(AdsEvent event) {
        reported.add(event);
    }
}
