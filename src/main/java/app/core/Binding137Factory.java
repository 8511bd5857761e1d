/*
 * Holds a final reference to the AppComponent2 passed in at construction.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding137Factory {
    public final AppComponent2 appComponent2;

    public Binding137Factory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
