package app.core;

/** A step's request was sent: its screen shows it as running until the result comes. */
public final class ContinueEvent {
    public static final ContinueEvent INSTANCE = new ContinueEvent();

    private ContinueEvent() {
    }
}
