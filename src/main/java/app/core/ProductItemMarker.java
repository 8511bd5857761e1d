package app.core;

/** Marks product content that is a catalog item rather than media. */
public interface ProductItemMarker {
}
