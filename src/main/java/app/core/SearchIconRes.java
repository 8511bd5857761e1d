package app.core;

/** The icon of a search field's trailing button. */
public final class SearchIconRes {
    public static final int ICON = com.lanvedor.w4y.R.drawable.ic_back;

    private SearchIconRes() {
    }
}
