/*
 * Keeps the app component given at construction as its only state.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class WebAttachmentViewHolderFactory {
    public final AppComponent2 appComponent2;

    public WebAttachmentViewHolderFactory(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
