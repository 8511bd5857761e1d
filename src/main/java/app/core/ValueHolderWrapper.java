package app.core;

/** Wraps a holder of a comparable value. */
public final class ValueHolderWrapper {
    public final Wrapper holder;

    public ValueHolderWrapper(Wrapper holder) {
        this.holder = holder;
    }
}
