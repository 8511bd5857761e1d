package app.core;

/** The observers of a screen's events, each once, in the order they were added. */
public class ObserverSet extends java.util.LinkedHashSet<Object> {
}
