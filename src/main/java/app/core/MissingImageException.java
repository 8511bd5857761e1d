package app.core;

/**
 * A generated-image reply came without images.
 */
public class MissingImageException extends Exception {
}
