package app.core;

import java.util.List;

/**
 * The body of a generated-image reply: the images.
 */
public class ImageResponse {
    public List images;
}
