/*
 * Keeps the AppComponent2 given to its constructor in one public final field.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding273Factory {
    public final AppComponent2 appComponent2;

    public Binding273Factory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
