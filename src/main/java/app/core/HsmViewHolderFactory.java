/*
 * Holds the app component it is built with, as one final field.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class HsmViewHolderFactory {
    public final AppComponent2 appComponent2;

    public HsmViewHolderFactory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
