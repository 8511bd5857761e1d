package app.core;

/** The fonts the media gallery's headers use. */
public class FontCache {
}
