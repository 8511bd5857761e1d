package core;

/** Another name of the app's two-argument function, {@link app.core.Function2}. */
public interface TwoArgFunction extends app.core.Function2 {
}
