package app.core;

/** Where the footnote of a WDS text layout sits; CONTENT_END places it after the content area. */
public enum FootnotePosition {
    CONTENT_END
}
