/*
 * Picks the ViewModel factory. It prefers a DefaultFactoryOwner owner's default factory and
 * otherwise falls back to the host's default factory.
 */
package app.core;

public final class ViewModelStoreLambda2 extends Lambda implements Function0 {
    public final ViewModelHost $this_viewModels;
    public final Lazy $owner$delegate;

    public ViewModelStoreLambda2(ViewModelHost viewModelHost, Lazy lazy) {
        super(0);
        this.$this_viewModels = viewModelHost;
        this.$owner$delegate = lazy;
    }

    @Override
    public Object invoke() {
        ViewModelOwner owner = Lambda.ownerOf(this.$owner$delegate);
        DefaultFactoryOwner factoryOwner = null;
        if (owner instanceof DefaultFactoryOwner) {
            factoryOwner = (DefaultFactoryOwner) owner;
        }
        // A non-null factory from the owner wins; a null result or any other kind of owner leaves
        // factory null.
        ViewModelFactory factory = factoryOwner != null ? factoryOwner.defaultFactory() : null;
        // The host is consulted only when the owner gave nothing, so the owner's factory takes
        // precedence.
        if (factory == null) {
            factory = this.$this_viewModels.defaultFactory();
        }
        Checks2.checkNotNull(factory);
        return factory;
    }
}
