/*
 * Keeps the AppComponent2 it is built with in one final public field.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class CustomItemFactory {
    public final AppComponent2 appComponent2;

    public CustomItemFactory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
