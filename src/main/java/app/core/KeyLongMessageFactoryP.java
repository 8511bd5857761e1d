/*
 * Shared arity-two function reference that builds KeyLongMessageP objects.
 */
package app.core;

public final class KeyLongMessageFactoryP extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryP INSTANCE = new KeyLongMessageFactoryP();

    public KeyLongMessageFactoryP() {
        super(2, KeyLongMessageP.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageP(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
