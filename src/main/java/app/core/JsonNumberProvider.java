package app.core;

/** A value that gives its JSON text as a string, whatever the writer config. */
public interface JsonNumberProvider {
    String toJsonValue();
}
