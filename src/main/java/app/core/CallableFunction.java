package app.core;

/** Marks a function reference: Kotlin's Function marker under the app's name. */
public interface CallableFunction extends kotlin.Function<Object> {
}
