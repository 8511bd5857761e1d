package app.core;

/** The menu of the selected media. */
public class MediaSelectionHelper {
}
