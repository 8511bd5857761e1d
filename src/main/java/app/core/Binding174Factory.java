/*
 * Keeps the AppComponent2 given to its constructor in one final field.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding174Factory {
    public final AppComponent2 appComponent2;

    public Binding174Factory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
