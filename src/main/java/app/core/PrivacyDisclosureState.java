package app.core;

/**
 * Where the privacy disclosure flow stands: its step, the notice to show once it is ready, and the
 * screen to go on to once it is accepted (null: the flow just closes).
 */
public class PrivacyDisclosureState {
    /** The steps in the order the result handler reads them. */
    public enum Step {
        ACCEPTED, FAILED, READY
    }

    public final Step step;
    public final UserNoticeData notice;
    public final Object nextAction;

    public PrivacyDisclosureState(Step step, UserNoticeData notice, Object nextAction) {
        this.step = step;
        this.notice = notice;
        this.nextAction = nextAction;
    }
}
