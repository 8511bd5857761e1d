package app.core;

/** The width of a status ring's stroke, in pixels. */
public final class StrokeConfig {
    public final float width;

    public StrokeConfig(float width) {
        this.width = width;
    }
}
