package app.core;

/**
 * Settings the export streams share.
 */
public class StreamSettings {
    /** The charset of the JSON entries. */
    public static final String ENCODING = "UTF-8";
}
