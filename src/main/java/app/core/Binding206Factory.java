/*
 * Holds a final reference to the AppComponent2 passed in at construction.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding206Factory {
    public final AppComponent2 appComponent2;

    public Binding206Factory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
