/*
 * Keeps the AppComponent2 given to its constructor in one final field.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding180Factory {
    public final AppComponent2 appComponent2;

    public Binding180Factory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
