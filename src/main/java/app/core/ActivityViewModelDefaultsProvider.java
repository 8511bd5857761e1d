package app.core;

public final class ActivityViewModelDefaultsProvider extends LambdaBase implements Callable {
    public final ActivityStoreOwner owner;

    public ActivityViewModelDefaultsProvider(ActivityStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Defaults are read from the owner when invoked, not at construction.
        return ExceptionFactory.getActivityDefaults(owner);
    }
}
