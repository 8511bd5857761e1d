/*
 * Groups an AccountManager, a TimeSource and an AdsHelper as public final fields, each set once
 * from the matching constructor argument.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding244Service {
    public final AccountManager accountManager;
    public final TimeSource timeSource;
    public final AdsHelper adsHelper;

    public Binding244Service(AccountManager accountManager, TimeSource timeSource, AdsHelper adsHelper) {
        this.accountManager = accountManager;
        this.timeSource = timeSource;
        this.adsHelper = adsHelper;
    }
}
