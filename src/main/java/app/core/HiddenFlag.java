package app.core;

/** The signal that a view is to be hidden. */
public final class HiddenFlag {
    public static final HiddenFlag INSTANCE = new HiddenFlag();

    private HiddenFlag() {
    }
}
