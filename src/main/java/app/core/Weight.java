package app.core;

/** A comparable weight value. */
public final class Weight {
    public final Comparable weight;

    public Weight(Comparable weight) {
        this.weight = weight;
    }
}
