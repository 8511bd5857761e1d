package app.core;

/** The cache of the gallery's decoded pictures. */
public class BitmapCache {
}
