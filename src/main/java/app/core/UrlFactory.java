package app.core;

/**
 * Fills the host prefix of a server url; the app talks to the production hosts, whose prefix is
 * empty.
 */
public class UrlFactory {
    public String format(String template) {
        return String.format(template, "");
    }
}
