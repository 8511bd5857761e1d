/*
 * Keeps the component and the int id given at construction, both public and final.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding69Factory {
    public final AppComponent2 appComponent2;
    public final int id;

    public Binding69Factory(AppComponent2 appComponent2, int id) {
        this.appComponent2 = appComponent2;
        this.id = id;
    }
}
