package app.core;

/** The options of a spec validation. */
public class ValidationOptions {
    public final java.util.List options;

    public ValidationOptions(java.util.List options) {
        this.options = options;
    }
}
