package app.core;

/** Holds the storage usage screen's links. */
public class LinkHolder76 {
}
