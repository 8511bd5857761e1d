package app.core;

/**
 * Served by AppComponent.galleryItemModel.
 */
public class GalleryItemModel {
}
