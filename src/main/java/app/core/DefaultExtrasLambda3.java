/*
 * Supplies view model creation extras. It prefers the producer's non-null result and otherwise
 * takes the owner's default extras, or EmptyExtras.
 */
package app.core;

public final class DefaultExtrasLambda3 extends Lambda implements Function0 {
    public final Function0 $extrasProducer = null;
    public final Lazy $owner$delegate;

    public DefaultExtrasLambda3(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public Object invoke() {
        Object invoke;
        Function0 function0 = this.$extrasProducer;
        // A producer result of null is not returned; the code falls through to the owner lookup.
        if (function0 == null || (invoke = function0.invoke()) == null) {
            ViewModelOwner owner = Lambda.ownerOf(this.$owner$delegate);
            DefaultFactoryOwner factoryOwner = null;
            // The owner is resolved from the Lazy at this point, and only a DefaultFactoryOwner
            // can supply extras; any other owner yields EmptyExtras.
            if (owner instanceof DefaultFactoryOwner) {
                factoryOwner = (DefaultFactoryOwner) owner;
            }
            return factoryOwner != null ? factoryOwner.defaultCreationExtras() : EmptyExtras.INSTANCE;
        }
        return invoke;
    }
}
