/*
 * Keeps the AppComponent2 given to its constructor in one public final field.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding263Factory {
    public final AppComponent2 appComponent2;

    public Binding263Factory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
