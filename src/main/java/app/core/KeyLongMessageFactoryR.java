/*
 * Shared arity-two function reference that builds KeyLongMessageR objects.
 */
package app.core;

public final class KeyLongMessageFactoryR extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryR INSTANCE = new KeyLongMessageFactoryR();

    public KeyLongMessageFactoryR() {
        super(2, KeyLongMessageR.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageR(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
