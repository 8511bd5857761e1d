/*
 * Holds the AppComponent2 passed to its constructor and declares no methods.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class SearchFragment {
    public final AppComponent2 appComponent2;

    public SearchFragment(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
