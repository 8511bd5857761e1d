package app.core;

/** The app's common callback type; each implementer declares the calls it answers. */
public interface Callback {
}
