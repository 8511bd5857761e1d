package app.core;

/**
 * How the app shows links: whether a domain label stands between the host and the link name.
 */
public class LinkDisplayConfig {
    public boolean domainLabelEnabled;
}
