/*
 * Each invoke returns the result of ExceptionFactory.getActivityFactory for the ActivityStoreOwner
 * given at construction, and nothing is computed before that.
 */
package app.core;

public final class ActivityViewModelFactoryProviderSecond extends LambdaBase implements Callable {
    public final ActivityStoreOwner owner;

    public ActivityViewModelFactoryProviderSecond(ActivityStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ExceptionFactory.getActivityFactory(owner);
    }
}
