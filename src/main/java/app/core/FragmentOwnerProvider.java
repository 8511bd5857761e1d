/*
 * A zero-argument callback that returns the ActivityStoreOwner given to its constructor,
 * unchanged, every time it is invoked.
 */
package app.core;

public final class FragmentOwnerProvider extends LambdaBase implements Callback3 {
    public final ActivityStoreOwner owner;

    public FragmentOwnerProvider(ActivityStoreOwner activityStoreOwner) {
        super(0);
        this.owner = activityStoreOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
