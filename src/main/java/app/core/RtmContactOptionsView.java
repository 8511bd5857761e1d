/*
 * Holds only the AppComponent2 it was built with.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class RtmContactOptionsView {
    public final AppComponent2 appComponent2;

    public RtmContactOptionsView(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
