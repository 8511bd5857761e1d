package app.core;

/** A suspending step that turns one value of a flow into what follows it; the app's two-argument function. */
public interface SuspendTransform extends Function2 {
}
