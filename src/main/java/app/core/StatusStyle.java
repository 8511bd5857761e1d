package app.core;

/** How a status ring is painted. */
public interface StatusStyle {
}
