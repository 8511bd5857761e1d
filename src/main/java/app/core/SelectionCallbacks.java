package app.core;

/** Told when the user taps a media item of the grid picker. */
public interface SelectionCallbacks {
    void onItemClicked(AdContentType item);

    boolean isSelected(AdContentType item);
}
