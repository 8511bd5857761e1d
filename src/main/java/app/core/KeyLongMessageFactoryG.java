/*
 * Shared arity-two function reference that builds KeyLongMessageG objects.
 */
package app.core;

public final class KeyLongMessageFactoryG extends FunctionReferenceBase implements SuspendBlock {
    public static final KeyLongMessageFactoryG INSTANCE = new KeyLongMessageFactoryG();

    public KeyLongMessageFactoryG() {
        super(2, KeyLongMessageG.class, "<init>", "<init>(Lcom/lanvedor/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FMessageKey fMessageKey = (FMessageKey) obj;
        // Casts the first argument to FMessageKey; RequireUtils.unboxLong, also given the key,
        // supplies the long.
        return new KeyLongMessageG(fMessageKey, RequireUtils.unboxLong(obj2, fMessageKey));
    }
}
