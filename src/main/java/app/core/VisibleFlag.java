package app.core;

/** The signal that a view is to be shown. */
public final class VisibleFlag {
    public static final VisibleFlag INSTANCE = new VisibleFlag();

    private VisibleFlag() {
    }
}
