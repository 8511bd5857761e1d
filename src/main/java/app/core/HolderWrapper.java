package app.core;

/** A row of the budget sheet holding its duration option (DispatchingClickListener 3). */
public class HolderWrapper {
    public final IntItemB item;

    public HolderWrapper(IntItemB item) {
        this.item = item;
    }
}
