package app.core;

/** Where the media gallery's view finder finds its views. */
public class ViewFinderSource {
}
