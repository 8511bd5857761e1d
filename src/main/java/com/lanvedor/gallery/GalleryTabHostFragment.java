package com.lanvedor.gallery;

/**
 * Used by AppComponent2.
 */
public class GalleryTabHostFragment {
}
