package app.core;

/** A tag on an item; its kinds carry a timestamp or an id. */
public interface Tag {
}
