/*
 * Stores an AppComponent2 and an int id as final fields, keeping any id value as given.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding26Factory {
    public final AppComponent2 appComponent2;
    public final int id;

    public Binding26Factory(AppComponent2 appComponent2, int id) {
        this.appComponent2 = appComponent2;
        this.id = id;
    }
}
