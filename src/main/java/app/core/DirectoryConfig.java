package app.core;

/**
 * The directory's settings: how often its results are refreshed while it is open.
 */
public class DirectoryConfig {
    public long refreshPeriodMillis = 60_000;
}
