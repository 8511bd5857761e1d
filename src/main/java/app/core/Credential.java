package app.core;

/**
 * A session cookie kept as a credential of the signed-in Facebook user (c_user or xs).
 */
public class Credential {
    public final String name;
    public final String value;
    public final String domain;
    public final String path;

    public Credential(String name, String value, String domain, String path) {
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.path = path;
    }
}
