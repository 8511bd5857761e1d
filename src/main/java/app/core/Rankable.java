package app.core;

/** Something with a comparable rank. */
public interface Rankable {
    Comparable getRank();
}
