package app.core;

/** Size of a WDS text layout; it picks the size of the header image. */
public enum LayoutSize {
    SMALL,
    MEDIUM
}
