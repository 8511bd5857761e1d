package app.core;

/** What a gallery does when its items are tapped, searched or unselected. */
public interface GalleryFilterController {
    boolean toggleItemSelection(ActionMode actionMode, MenuItem2 item);

    void onMediaEvent(MediaEvent event);

    void onSelectionCleared();
}
