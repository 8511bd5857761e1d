package app.core;

/** Holds the media gallery's links. */
public class LinkHolder36 {
}
