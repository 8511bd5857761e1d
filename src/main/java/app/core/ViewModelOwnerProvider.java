/*
 * Returns the ActivityStoreOwner given at construction on every invoke, with no lookup or
 * wrapping.
 */
package app.core;

public final class ViewModelOwnerProvider extends LambdaBase implements Callable {
    public final ActivityStoreOwner owner;

    public ViewModelOwnerProvider(ActivityStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner;
    }
}
