package app.core;

/** Marks a class as a function object: Kotlin's Function marker under the app's name. */
public interface Action extends kotlin.Function<Object> {
}
