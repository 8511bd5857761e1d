/*
 * Shared arity-two function reference that builds KeyLongMessageJ objects.
 */
package app.core;

public final class KeyLongMessageFactoryJ extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryJ INSTANCE = new KeyLongMessageFactoryJ();

    public KeyLongMessageFactoryJ() {
        super(2, KeyLongMessageJ.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageJ(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
