package app.core;

/** Starts and ends a gallery's selection mode. */
public class SelectionController {

    public final java.util.Set<Object> selected = new java.util.LinkedHashSet<>();
    public boolean selecting;

    public boolean inSelectionMode() {
        return selecting;
    }

    /** Enters selection mode with the item selected. */
    public void startSelection(Object item) {
        selecting = true;
        selected.add(item);
    }

    public boolean isSelected(Object item) {
        return selected.contains(item);
    }

    /** Selects the item or unselects it; returns whether it is selected now. */
    public boolean toggleSelection(Object item) {
        if (!selected.remove(item)) {
            selected.add(item);
            return true;
        }
        return false;
    }
}
