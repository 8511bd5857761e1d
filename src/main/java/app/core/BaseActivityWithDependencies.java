package app.core;

/**
 * Activity base with the locale the injector fills and the executor of its background tasks.
 */
public class BaseActivityWithDependencies extends BaseActivityWithAbProps {
    public AdsLocale locale;
    public AdsLocale localeSource;
    public TaskExecutor executor = new TaskExecutor();
}
