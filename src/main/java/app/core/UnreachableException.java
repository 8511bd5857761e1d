package app.core;

/** Thrown where a function that never returns has returned: Kotlin's KotlinNothingValueException. */
public class UnreachableException extends RuntimeException {
}
