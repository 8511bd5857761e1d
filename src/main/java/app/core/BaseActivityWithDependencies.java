package app.core;

/**
 * Activity base with the locale the injector fills.
 */
public class BaseActivityWithDependencies extends BaseActivityWithAbProps {
    public AdsLocale locale;
}
