package app.core;

/** The edit was declined: why. */
public class DeclinedState extends EditHubState {
    public final Object reason;

    public DeclinedState(Object reason) {
        this.reason = reason;
    }
}
