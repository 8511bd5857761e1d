package X;

/** Another name of the app's no-argument function, {@link app.core.Function0}. */
public interface _9rJ extends app.core.Function0 {
}
