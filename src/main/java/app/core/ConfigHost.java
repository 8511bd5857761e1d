package app.core;

/**
 * A screen that a ConfigBuilder is set up for: the builder's callback and observer report to it.
 */
public interface ConfigHost {
}
