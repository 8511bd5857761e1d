package app.core;

/** How a WDS text layout arranges itself: a plain header with buttons, or with a content area too. */
public enum LayoutStyle {
    SIMPLE,
    CONTENT
}
