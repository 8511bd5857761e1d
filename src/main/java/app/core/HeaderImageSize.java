package app.core;

/** Size of the header image of a WDS text layout. */
public enum HeaderImageSize {
    SMALL,
    MEDIUM
}
