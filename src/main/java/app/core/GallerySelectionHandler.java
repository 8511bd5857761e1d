/*
 * Keeps the selected media item keys in a LinkedHashSet, so each key counts once and selection
 * order is kept.
 */
package app.core;

import java.util.LinkedHashSet;

/** The media selected in a gallery. */
public class GallerySelectionHandler extends SelectionHandler {
    public final LinkedHashSet<MediaItemKey> selected = new LinkedHashSet<>();

    public boolean isSelected(MediaItemKey key) {
        return selected.contains(key);
    }

    public void select(MediaItemKey key) {
        selected.add(key);
    }
}
