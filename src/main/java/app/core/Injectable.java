package app.core;

/**
 * A screen whose members the component injects.
 */
public interface Injectable {
}
