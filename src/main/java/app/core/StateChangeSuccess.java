package app.core;

/** A change to make: the participant's identity (first) and a builder of its state (second). */
public final class StateChangeSuccess extends StateChangeResult {
    public final Pair2 pair;

    public StateChangeSuccess(Pair2 pair) {
        this.pair = pair;
    }
}
