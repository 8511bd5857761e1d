package X;

/** Another name of the app's one-argument function, {@link app.core.Function1}. */
public interface _9rK extends app.core.Function1 {
}
