package app.core;

/** A camera capture configuration: frame width and height in pixels. */
public final class ConfigEntry {
    public final int width;
    public final int height;

    public ConfigEntry(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
