/*
 * Keeps the app component given at construction for later use.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class FlowRunner {
    public final AppComponent2 appComponent2;

    public FlowRunner(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
