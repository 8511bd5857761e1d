package app.core;

/**
 * One cookie of a response's cookie list, as the server sent it.
 */
public class CookieEntry {
    public final String name;
    public final String value;
    public final String domain;
    public final String path;

    public CookieEntry(String name, String value, String domain, String path) {
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.path = path;
    }
}
