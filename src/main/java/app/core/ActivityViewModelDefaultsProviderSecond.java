/*
 * Each invoke returns the result of ExceptionFactory.getActivityDefaults for the
 * ActivityStoreOwner given at construction, and nothing is computed before that.
 */
package app.core;

public final class ActivityViewModelDefaultsProviderSecond extends LambdaBase implements Callable {
    public final ActivityStoreOwner owner;

    public ActivityViewModelDefaultsProviderSecond(ActivityStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ExceptionFactory.getActivityDefaults(owner);
    }
}
