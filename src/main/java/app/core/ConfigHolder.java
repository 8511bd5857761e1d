package app.core;

/** Holds a configured value. */
public class ConfigHolder {
    public Object value;
    public AbProps config;
}
