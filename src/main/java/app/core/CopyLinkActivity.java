/*
 * Keeps the AppComponent2 given at construction in one final field.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class CopyLinkActivity {
    public final AppComponent2 appComponent2;

    public CopyLinkActivity(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
