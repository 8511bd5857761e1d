package app.core;

/** Makes the sources of a gallery's media. */
public class MediaSourceFactory {
}
