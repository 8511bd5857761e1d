/*
 * Returns VisibilityUtils.ownerOf for the stored ExplainerViewModelRef when invoked, so the owner
 * is resolved at call time, not at construction.
 */
package app.core;

public final class ViewModelOwnerStoreProvider extends LambdaBase implements Callable {
    public final ExplainerViewModelRef ownerDelegate;

    public ViewModelOwnerStoreProvider(ExplainerViewModelRef ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        return VisibilityUtils.ownerOf(ownerDelegate);
    }
}
