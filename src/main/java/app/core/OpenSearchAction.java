package app.core;

/** The search field took focus: the sheet goes into search. */
public final class OpenSearchAction {
    public static final OpenSearchAction INSTANCE = new OpenSearchAction();

    private OpenSearchAction() {
    }
}
