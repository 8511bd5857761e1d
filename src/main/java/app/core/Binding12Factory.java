/*
 * Keeps the AppComponent2 it was built with in a final field.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding12Factory {
    public final AppComponent2 appComponent2;

    public Binding12Factory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
