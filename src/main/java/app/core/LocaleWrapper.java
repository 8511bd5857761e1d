/*
 * Holds the LocaleHelper its constructor is given, fixed once set.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class LocaleWrapper {
    public final LocaleHelper localeHelper;

    public LocaleWrapper(LocaleHelper localeHelper) {
        this.localeHelper = localeHelper;
    }
}
