package app.core;

/** No participant's state changes. */
public final class StateChangeNoop extends StateChangeResult {
    public static final StateChangeNoop INSTANCE = new StateChangeNoop();
}
