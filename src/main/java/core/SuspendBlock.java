package core;

/** Another name of the app's two-argument function, {@link app.core.Function2}. */
public interface SuspendBlock extends app.core.Function2 {
}
