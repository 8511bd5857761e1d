/*
 * Returns the store that CurrencyDefaultHelper.storeOf gives for the captured reference, looked up
 * on every invoke rather than once.
 */
package app.core;

public final class OwnerStoreLookupC extends LambdaBase implements Function0 {
    public final ExplainerViewModelRef ownerDelegate;

    public OwnerStoreLookupC(ExplainerViewModelRef ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        return CurrencyDefaultHelper.storeOf(this.ownerDelegate);
    }
}
