/*
 * Holds the app component it was made with and does nothing else.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class SupportTopicProvider {
    public final AppComponent2 appComponent2;

    public SupportTopicProvider(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
