/*
 * Keeps the AppComponent2 it is built with, and nothing more.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class StatusRenderer {
    public final AppComponent2 appComponent2;

    public StatusRenderer(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
