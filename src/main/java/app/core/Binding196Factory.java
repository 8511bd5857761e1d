/*
 * Keeps the AppComponent2 given to its constructor in one final field.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding196Factory {
    public final AppComponent2 appComponent2;

    public Binding196Factory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
