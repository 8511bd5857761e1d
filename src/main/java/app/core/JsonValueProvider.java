package app.core;

/** A value that gives its JSON text as a string, formatted as the writer config says. */
public interface JsonValueProvider {
    String toJsonString(JsonWriterConfig config);
}
