package app.core;

/** Gives a value when it is asked for. */
public interface ValueProvider {
    Object get();
}
