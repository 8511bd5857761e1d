/*
 * Each invoke reads the value behind the captured delegate through CurrencyDefaultHelper.getValue
 * and returns it, so the value is only read when the callback runs.
 */
package app.core;

public final class ViewModelStoreFromDelegate extends LambdaBase implements Callback3 {
    public final ExplainerViewModelRef ownerDelegate;

    public ViewModelStoreFromDelegate(ExplainerViewModelRef explainerViewModelRef) {
        super(0);
        this.ownerDelegate = explainerViewModelRef;
    }

    @Override
    public final Object invoke() {
        return CurrencyDefaultHelper.getValue(this.ownerDelegate);
    }
}
