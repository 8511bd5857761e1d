/*
 * Defers ExceptionFactory.getActivityFactory for the stored ActivityStoreOwner until invoke runs,
 * and each invoke repeats the lookup without keeping the result.
 */
package app.core;

public final class ActivityViewModelFactoryProviderAlt extends LambdaBase implements Callable {
    public final ActivityStoreOwner owner;

    public ActivityViewModelFactoryProviderAlt(ActivityStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ExceptionFactory.getActivityFactory(owner);
    }
}
