package app.core;

/** The indices of a char sequence or collection as an iterable of ints, as Kotlin's IntRange is typed by the code. */
public interface IndexSequence extends Iterable {
}
