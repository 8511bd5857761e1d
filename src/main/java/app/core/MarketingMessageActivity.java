/*
 * Holds the AppComponent2 it is built with and has no other state or behaviour.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class MarketingMessageActivity {
    public final AppComponent2 appComponent2;

    public MarketingMessageActivity(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
