package app.core;

import android.view.View;

/**
 * A row of the chat's media gallery, with the cell that shows its media item.
 */
public class GalleryRowOwner {
    public final Cell cell;

    public GalleryRowOwner(Cell cell) {
        this.cell = cell;
    }

    /** A cell of the gallery: its view and the item it shows, if any. */
    public static class Cell {
        public final View view;
        public MediaItemKey mediaItem;

        public Cell(View view, MediaItemKey mediaItem) {
            this.view = view;
            this.mediaItem = mediaItem;
        }
    }
}
