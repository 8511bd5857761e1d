package app.core;

/** The search field was emptied: the sheet stays in search. */
public final class ClearSearchAction {
    public static final ClearSearchAction INSTANCE = new ClearSearchAction();

    private ClearSearchAction() {
    }
}
