/*
 * Keeps the AppComponent2 it was built with in a final field.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding103Factory {
    public final AppComponent2 appComponent2;

    public Binding103Factory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
