/*
 * Keeps the AppComponent2 given to its constructor in one public final field.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding246Factory {
    public final AppComponent2 appComponent2;

    public Binding246Factory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
