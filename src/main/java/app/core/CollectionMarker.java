package app.core;

/** Marks a read-only Kotlin collection, as kotlin.jvm.internal.markers.KMappedMarker. */
public interface CollectionMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
