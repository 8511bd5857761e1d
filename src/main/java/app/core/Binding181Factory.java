/*
 * Holds a final reference to the AppComponent2 passed in at construction.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding181Factory {
    public final AppComponent2 appComponent2;

    public Binding181Factory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
