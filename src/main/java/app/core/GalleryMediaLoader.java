package app.core;

/** Loads the pictures a gallery tab shows. */
public class GalleryMediaLoader {
}
