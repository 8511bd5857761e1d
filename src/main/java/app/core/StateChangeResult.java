package app.core;

/** What a participant's state would become: a {@link StateChangeSuccess} or a {@link StateChangeNoop}. */
public abstract class StateChangeResult {
}
