package app.core;

/** A request for an image, identified by its config. */
public class ImageRequest {
    public final Object config;

    public ImageRequest(Object config) {
        this.config = config;
    }
}
