package app.core;

/**
 * Used by AppComponent2.
 */
public class PurchaseVerifier {
    public final Binding44Factory binding44Factory;
    public final CoroutineScopeHolder verifyScope;

    public PurchaseVerifier(Binding44Factory binding44Factory, CoroutineScopeHolder verifyScope) {
        this.binding44Factory = binding44Factory;
        this.verifyScope = verifyScope;
    }
}
