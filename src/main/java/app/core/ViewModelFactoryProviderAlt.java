/*
 * Each invoke returns ViewUtils.getFactory for the ActivityRef given at construction, without
 * caching the factory.
 */
package app.core;

public final class ViewModelFactoryProviderAlt extends LambdaBase implements Callable {
    public final ActivityRef owner;

    public ViewModelFactoryProviderAlt(ActivityRef owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ViewUtils.getFactory(owner);
    }
}
