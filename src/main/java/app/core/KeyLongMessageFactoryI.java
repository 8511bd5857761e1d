/*
 * Shared arity-two function reference that builds KeyLongMessageI objects.
 */
package app.core;

public final class KeyLongMessageFactoryI extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryI INSTANCE = new KeyLongMessageFactoryI();

    public KeyLongMessageFactoryI() {
        super(2, KeyLongMessageI.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageI(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
