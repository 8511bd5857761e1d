/*
 * Keeps the component given to its constructor in one public final field.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding90Factory {
    public final AppComponent2 appComponent2;

    public Binding90Factory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
