package app.core;

/**
 * The kind of a picked media file.
 */
public enum MediaType {
    IMAGE, VIDEO
}
