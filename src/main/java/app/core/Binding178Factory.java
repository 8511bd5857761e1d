/*
 * Holds a final reference to the AppComponent2 passed in at construction.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding178Factory {
    public final AppComponent2 appComponent2;

    public Binding178Factory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
