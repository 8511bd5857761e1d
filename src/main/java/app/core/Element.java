package app.core;

/** An element of a collection the app iterates over. */
public class Element {
}
