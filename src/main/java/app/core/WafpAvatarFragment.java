/*
 * Holds the app component it was built with; nothing else is stored.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class WafpAvatarFragment {
    public final AppComponent2 appComponent2;

    public WafpAvatarFragment(AppComponent2 appComponent2) {
        this.appComponent2 = appComponent2;
    }
}
