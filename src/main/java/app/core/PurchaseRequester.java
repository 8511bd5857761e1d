/*
 * Keeps the factory and the coroutine scope holder a purchase request is built with; the
 * constructor stores them and does nothing else.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class PurchaseRequester {
    public final Binding40Factory binding40Factory;
    public final CoroutineScopeHolder purchaseScope;

    public PurchaseRequester(Binding40Factory binding40Factory, CoroutineScopeHolder purchaseScope) {
        this.binding40Factory = binding40Factory;
        this.purchaseScope = purchaseScope;
    }
}
