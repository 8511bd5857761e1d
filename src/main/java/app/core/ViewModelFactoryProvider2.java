/*
 * Defers ViewUtils.getFactory for the stored ActivityRef until invoke runs, and each call repeats
 * the lookup.
 */
package app.core;

public final class ViewModelFactoryProvider2 extends LambdaBase implements Callable {
    public final ActivityRef owner;

    public ViewModelFactoryProvider2(ActivityRef owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ViewUtils.getFactory(owner);
    }
}
