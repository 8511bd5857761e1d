package app.core;

/** Another name of the app's two-argument function, {@link Function2}. */
public interface SuspendBlock extends SuspendTransform {
}
