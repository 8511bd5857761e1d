package app.core;

/**
 * The callback a ConfigBuilder reports to its host with, the kind telling which (54).
 */
public class ConfigCallback {
    public final ConfigHost host;
    public final int kind;

    public ConfigCallback(ConfigHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }
}
